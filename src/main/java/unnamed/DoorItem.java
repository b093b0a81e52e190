package unnamed;

/** The item form of a door block (oak, iron and the other woods), kept apart from the block it places. */
public class DoorItem extends ActionBase {
    public Block block;

    public DoorItem(Block block) {
        this.block = block;
    }
}
