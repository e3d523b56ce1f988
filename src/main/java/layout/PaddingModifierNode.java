/*
 * Pads its child by a PaddingValues whose start and end follow the layout direction. The child's
 * constraints shrink by the pixel totals, and the reported size grows by them within the incoming
 * constraints. Placement is handed to a kind 12 PlacementLambda.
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

public final class PaddingModifierNode extends ModifierNode implements MeasuringNode
{
    public PaddingValues padding;

    @Override
    public final MeasureOutcome measure(final MeasuringScope scope, final ChildMeasurable measurable, final long n) {
        // Any negative side, checked after direction resolution, makes measurement fail with
        // IllegalArgumentException; zero is allowed.
        if (
                (Float.compare(padding.resolveStart(scope.getLayoutDirection()), 0) < 0) ||
                        (Float.compare(padding.top, 0) < 0) ||
                        (Float.compare(padding.resolveEnd(scope.getLayoutDirection()), 0) < 0) ||
                        (Float.compare(padding.bottom, 0) < 0)
        ) {
            throw new IllegalArgumentException("Padding must be non-negative".toString());
        }
        final int j = scope.toPixels(padding.resolveStart(scope.getLayoutDirection()));
        // n2 holds start plus end and n3 holds top plus bottom, both in pixels.
        final int n2 = j + scope.toPixels(padding.resolveEnd(scope.getLayoutDirection()));
        final int j2 = scope.toPixels(padding.top);
        final int n3 = j2 + scope.toPixels(padding.bottom);
        final MeasuredChild placeable = measurable.measure(ConstraintMath.offset(n, -n2, -n3));
        return scope.layout(ConstraintMath.constrainWidth(placeable.width + n2, n), ConstraintMath.constrainHeight(placeable.height + n3, n), EmptyMaps.EMPTY, new PlacementLambda(placeable, scope, this, 12));
    }
}
