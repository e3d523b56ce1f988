/*
 * Measures its single child with the incoming constraints unchanged and reports a layout of
 * exactly the child's size. Placement is left to a kind 10 PlacementLambda that receives this
 * node, and that lambda is where the callback and clipToBounds fields come into play.
 */
package layout;

import app.biometric2.PlacementLambda;
import collections.EmptyMaps;
import kotlin.jvm.functions.Function1;
import measuring.ChildMeasurable;
import measuring.MeasureOutcome;
import measuring.MeasuredChild;
import measuring.MeasuringScope;
import modifier.ModifierNode;
import nodes.MeasuringNode;

public final class CallbackModifierNode extends ModifierNode implements MeasuringNode
{
    public Function1 callback;
    public boolean clipToBounds;

    @Override
    public final MeasureOutcome measure(final MeasuringScope scope, final ChildMeasurable measurable, final long n) {
        final MeasuredChild placeable = measurable.measure(n);
        return scope.layout(placeable.width, placeable.height, EmptyMaps.EMPTY, new PlacementLambda(this, scope, placeable, 10));
    }
}
