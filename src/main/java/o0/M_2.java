package o0;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement scope; the statics place a placeable at (x, y): f absolute, c and g mirrored in
 * right-to-left layouts, h absolute on its own layer.
 */
public abstract class M_2 extends Placeable.PlacementScope {
    public static void f(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }

    public static void c(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0f);
    }

    public static void g(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0f);
    }

    public static void h(Placeable.PlacementScope scope, Placeable placeable, int x, int y, Function1<? super GraphicsLayerScope, Unit> layerBlock, int mask) {
        scope.placeWithLayer(placeable, x, y, 0f, layerBlock);
    }
}
