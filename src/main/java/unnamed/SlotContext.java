/*
 * Holds a world, a Direction and a slot index given at construction, along with a flags set that
 * starts empty. The other fields are never set here.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public class SlotContext {
    public static String classId = "CL_00002534";
    public SpawnedEntity world;
    public Direction entityType;
    public int slotIndex;
    /**
     * EnumSet.noneOf limits the set to Direction values; adding anything else throws
     * ClassCastException despite the raw Set type.
     */
    public Set flags = EnumSet.noneOf(Direction.class);
    public SlotOwner owner;
    public ParticleSpark type;
    public SettingsPanel2 handler;
    public ScrollBar2 stateData;
    public HoverOverlay actionCount;

    /**
     * The marker is ignored.
     */
    public SlotContext(SpawnedEntity world, Direction entityType, int level, Object marker){
        this(world, entityType, level);
    }

    public SlotContext(SpawnedEntity world, Direction entityType, int level){
        this.world = world;
        this.entityType = entityType;
        // The level argument is stored as slotIndex.
        this.slotIndex = level;
    }
}
