package measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import composable.Materialized;

/** materializer(modifier): the materialized modifier of a layout node. */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static Materialized materializer(Modifier modifier) {
        // A new wrapper on every call; it adds nothing to what materializerOf returns.
        return new Materialized(LayoutKt.materializerOf(modifier));
    }
}
