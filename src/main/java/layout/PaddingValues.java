/*
 * Immutable dp padding on four sides. Start and end are logical sides, mapped to physical ones by
 * the layout direction through resolveStart and resolveEnd.
 */
package layout;

import app.biometric2.HashCombiner;
import units.DpMath;
import units.LayoutDir;

public final class PaddingValues {
    /**
     * Values are in dp. Nothing here rejects negatives; PaddingModifierNode checks for them at
     * measure time.
     */
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * Returns the start padding for left-to-right layouts and the end padding otherwise.
     */
    public final float resolveStart(LayoutDir direction) {
        return (direction == LayoutDir.Ltr)
                ? this.start
                : this.end;
    }

    /**
     * Returns the end padding for left-to-right layouts and the start padding otherwise.
     */
    public final float resolveEnd(LayoutDir direction) {
        return (direction == LayoutDir.Ltr)
                ? this.end
                : this.start;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares each side with DpMath.equal rather than ==. Any object that is not a
        // PaddingValues, including null, is unequal.
        return (other instanceof PaddingValues) && (
                (DpMath.equal(this.start, ((PaddingValues)other).start)) &&
                        (DpMath.equal(this.top, ((PaddingValues)other).top)) &&
                        (DpMath.equal(this.end, ((PaddingValues)other).end)) &&
                        (DpMath.equal(this.bottom, ((PaddingValues)other).bottom)) &&
                        (true));
    }

    @Override
    public int hashCode() {
        // The hash starts from start times 31 and folds in top and end through
        // HashCombiner.hashStep with factor 31. Bottom's float hash is then added last, with no
        // further multiply.
        int hash = Float.hashCode(this.start) * 31;
        int withTop = HashCombiner.hashStep(this.top, hash, 31);
        int withEnd = HashCombiner.hashStep(this.end, withTop, 31);
        return Float.hashCode(this.bottom) + withEnd;
    }

    @Override
    public String toString() {
        // Each side is rendered through DpMath.format, in start, top, end, bottom order.
        return ("PaddingValues(" +
                "start=" + DpMath.format(this.start) + ", " +
                "top=" + DpMath.format(this.top) + ", " +
                "end=" + DpMath.format(this.end) + ", " +
                "bottom=" + DpMath.format(this.bottom) +
                ")");
    }
}
