/*
 * Immutable holder of four integer insets, with value equality over all four sides and a matching
 * hash.
 */
package layout;

import app.biometric2.HashCombiner;

public final class InsetsValues  {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public InsetsValues(int left, int top, int right, int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof InsetsValues && this.left == ((InsetsValues)o).left && this.top == ((InsetsValues)o).top && this.right == ((InsetsValues)o).right && this.bottom == ((InsetsValues)o).bottom);
    }
    @Override
    public final int hashCode() {
        // Example: left 1, top 2, right 3 and bottom 4 give ((1*31+2)*31+3)*31+4 = 31810. Int
        // overflow simply wraps.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }
    @Override
    public final String toString() {
        return HashCombiner.appendClosing(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top).append(", right=")
                .append(this.right).append(", bottom="), this.bottom, ')');
    }
}
