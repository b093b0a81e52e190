/*
 * Subclass of DropTypes built from a numeric id and unlocalized name, which go unchanged to the
 * parent; createTileEntity hands back the one shared default kind instead of creating a new
 * object.
 */
package unnamed;

public class DataWatcherEntry extends DropTypes
{
    public StructureGenerator2 StructureGenerator;
    public EnumOrdinalMap4 memberGroup;
    public WatcherValue thread;
    public DataHandle backgroundForms;
    public PacketSendListener sendListener;
    public DyeMixRecipe player;
    public ModelEntityRenderer subAction;

    @Override
    public ActionBase createTileEntity()
    {
        return EntryKinds.defaultKind;
    }

    public DataWatcherEntry(int id, String unlocalizedName)
    {
        super(id, unlocalizedName);
    }
}
