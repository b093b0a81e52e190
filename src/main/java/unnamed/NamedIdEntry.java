package unnamed;

/** The materials tab; its icon is the stick (item id 280). */
public class NamedIdEntry extends DropTypes {

    public NamedIdEntry(int id, String name) {
        super(id, name);
    }

    @Override
    public ActionBase createTileEntity() {
        return ActionBase.fromId(280);
    }
}
