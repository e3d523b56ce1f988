/*
 * Holds shared alignment values: centerVertically and top are wrapped in VerticalAlignment, while
 * topStart stays a plain Compose Alignment.
 */
package ui;

import androidx.compose.ui.Alignment;

/** Alignment constants. */
public final class Alignments {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment top = new VerticalAlignment(Alignment.Companion.getTop());
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    private Alignments() {
    }
}
