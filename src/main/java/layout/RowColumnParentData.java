package layout;

/**
 * Parent data of a row or column child: its weight, whether it fills the weighted space, and its
 * cross-axis alignment.
 */
public final class RowColumnParentData {
    /**
     * 0 means unweighted; IntrinsicSizing also skips negative weights.
     */
    public float weight;
    public boolean fill = true;
    public Object alignment;
}
