package layout;

import app.biometric2.PlacementLambda;
import collections.EmptyMaps;
import measuring.ChildMeasurable;
import measuring.MeasureOutcome;
import measuring.MeasuredChild;
import measuring.MeasuringScope;
import modifier.ModifierNode;
import nodes.MeasuringNode;

public final class FixedSizeModifierNode extends ModifierNode implements MeasuringNode
{
    // Despite their names, width and height are the x and y offset in dp at which lambda kind 9
    // places the child, and fill makes that offset follow the layout direction.
    public float width, height;
    public boolean fill;

    @Override
    public final MeasureOutcome measure(final MeasuringScope scope, final ChildMeasurable measurable, final long n) {
        // The child is measured with the incoming constraints unchanged and its size is reported
        // as this node's own. Placement goes through lambda kind 9.
        final MeasuredChild placeable = measurable.measure(n);
        return scope.layout(placeable.width, placeable.height, EmptyMaps.EMPTY, new PlacementLambda(this, placeable, scope, 9));
    }
}
