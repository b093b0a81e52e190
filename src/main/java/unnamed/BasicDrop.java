package unnamed;

/** The survival inventory's tab; the chest (block id 54) is its icon. */
public class BasicDrop extends DropTypes {
    public BasicDrop(int id, String unlocalizedName) {
        super(id, unlocalizedName);
    }

    @Override
    public ActionBase createTileEntity() {
        return ActionBase.fromId(54);
    }
}
