package unnamed;

/** The building-blocks tab (id 1); its icon is the brick block's item. */
public class TileType extends DropTypes {
    public TileType(int id, String name) {
        super(id, name);
    }

    @Override
    public ActionBase createTileEntity() {
        return ActionBase.forBlock(Blocks.BRICK_BLOCK);
    }
}
