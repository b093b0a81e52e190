package unnamed;

/**
 * Turns a frame of an emote's animation into the game tick it falls on: the emote clips count
 * frames at 24 a second, the game runs 20 ticks a second (rounded down).
 */
public class GridCoords {
    public static int toGridIndex(int frame) {
        return frame * 20 / 24;
    }
}
