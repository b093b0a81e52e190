package unnamed;

/**
 * The item form of a door block (oak, iron and the other woods), under the name the item list gives it:
 * the door item BreakDoorTask, which puts both halves on the face clicked from above; the
 * door block drops it.
 */
public class DoorItem extends BreakDoorTask {
    public DoorItem(Block block) {
        super(block);
        ((DoorBlock) block).item = this;
    }
}
