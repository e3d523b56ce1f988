/*
 * Merges a weight and a fill flag into row or column parent data. It reuses the incoming
 * RowColumnParentData and creates a new one when the current value is null or of another type.
 */
package layout;

import modifier.ModifierNode;
import nodes.ParentDataNode;

public final class SizeModifierNode extends ModifierNode implements ParentDataNode {
    public float weight;
    public boolean clip;
    @Override
    public final Object create(Object current) {
        RowColumnParentData parentData;
        if (current instanceof RowColumnParentData) {
            parentData = (RowColumnParentData)current;
        }
        else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new RowColumnParentData();
            parentData.weight = 0.0F;
            parentData.fill = true;
            parentData.alignment = null;
        }
        parentData.weight = this.weight;
        // fill takes the value of the clip field, so the default of true set above is always
        // overwritten.
        parentData.fill = this.clip;
        return parentData;
    }
}
