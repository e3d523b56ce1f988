/*
 * Insets its child by four dp amounts, converted to pixels in the measuring scope. The reported
 * size grows by the same totals, within the incoming constraints, and placement goes to a kind 11
 * PlacementLambda.
 */
package layout;

import app.biometric2.PlacementLambda;
import collections.EmptyMaps;
import constraints.ConstraintMath;
import measuring.ChildMeasurable;
import measuring.MeasureOutcome;
import measuring.MeasuredChild;
import measuring.MeasuringScope;
import modifier.ModifierNode;
import nodes.MeasuringNode;

public final class InnerPaddingModifierNode extends ModifierNode implements MeasuringNode
{
    public float start, top, end, bottom;
    public boolean rtl;

    @Override
    public final MeasureOutcome measure(final MeasuringScope scope, final ChildMeasurable measurable, final long n) {
        final int j = scope.toPixels(start);
        final int n2 = j + scope.toPixels(end);
        final int j2 = scope.toPixels(top);
        final int n3 = j2 + scope.toPixels(bottom);
        // Example: start 8 px and end 4 px give n2 = 12, so the child's maximum width shrinks by
        // 12 and a 100 px child reports 112, clamped to the constraints.
        final MeasuredChild placeable = measurable.measure(ConstraintMath.offset(n, -n2, -n3));
        return scope.layout(ConstraintMath.constrainWidth(placeable.width + n2, n), ConstraintMath.constrainHeight(placeable.height + n3, n), EmptyMaps.EMPTY, new PlacementLambda(this, placeable, scope, 11));
    }
}
