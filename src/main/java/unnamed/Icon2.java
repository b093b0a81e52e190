package unnamed;

/** The miscellaneous tab (id 4); its icon is the lava bucket's item. */
public class Icon2 extends DropTypes {
    public Icon2(int id, String name) {
        super(id, name);
    }

    @Override
    public ActionBase createTileEntity() {
        return ActionBase.fromId(327);
    }
}
