package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The schematic feature's shared state: the two corners of the region to save (taken from the
 * player's position or typed into the save panel's spinners), the saved schematics the folder scan
 * found, the one chosen to build and the block plan made from it, with its placement offset and
 * turn.
 */
public class Config2 {

    /** A corner of the region as block coordinates; path, cachePath and name are its x, y and z. */
    public static class Corner {
        public int path;
        public int cachePath;
        public int name;

        public int countA() {
            return this.path;
        }

        public int countB() {
            return this.cachePath;
        }

        public int countC() {
            return this.name;
        }

        public void setSize(int x, int y, int z) {
            this.path = x;
            this.cachePath = y;
            this.name = z;
        }

        /** setSize under the name the folder screen resets the offset and turn by. */
        public void play(int x, int y, int z) {
            this.setSize(x, y, z);
        }

        /** The block the player stands in. */
        public void record(Entity2 player) {
            this.setSize((int) Math.floor(player.posX), (int) Math.floor(player.posY), (int) Math.floor(player.posZ));
        }
    }

    /** The first and the second corner of the region to save. */
    public static Corner directoryView = new Corner();
    public static Corner cache = new Corner();
    /** Where the chosen schematic is placed, and its turn. */
    public static Corner sound = new Corner();
    public static Corner ambient = new Corner();

    /** The saved schematics, as the folder scan (TaskQueue) read them. */
    public static List<VoxelChunk> entries = new ArrayList<>();
    /** The schematics the folder screen lists. */
    public static List<PanelModel> items = new ArrayList<>();
    /** The schematic chosen to build, and the block plan made from it (null while none is). */
    public static VoxelChunk selectedFolder;
    public static PathFinder pathFinder;
    /** Whether both corners have been set, so a region can be saved. */
    public static boolean initialized;
    /** Whether a schematic is chosen and its plan made. */
    public static boolean loaded;

    public static List<VoxelChunk> getEntries() {
        return entries;
    }

    public static List<PanelModel> getItems() {
        return items;
    }

    /** After a corner changed: a region can be saved once both corners are set. */
    public static void updateConfig() {
        initialized = isSet(directoryView) && isSet(cache);
    }

    static boolean isSet(Corner corner) {
        return corner.countA() != 0 || corner.countB() != 0 || corner.countC() != 0;
    }

    /** Makes the block plan of the chosen schematic, or drops it when none is chosen. */
    public static void refresh() {
        pathFinder = selectedFolder == null ? null : new PathFinder(selectedFolder);
        loaded = pathFinder != null;
    }
}
