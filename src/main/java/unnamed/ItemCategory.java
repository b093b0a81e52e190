/*
 * A category whose tile entity is an action built for the powered rail block.
 */
package unnamed;

public class ItemCategory extends DropTypes {

    public ItemCategory(int i, String string) {
        super(i, string);
    }

    @Override
    public ActionBase createTileEntity() {
        return ActionBase.forBlock(Blocks.POWERED_RAIL);
    }
}
