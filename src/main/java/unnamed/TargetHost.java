package unnamed;

/**
 * The repair container behind TargetSeekerTask's output slot: its input slots, the count of
 * material the repair takes from the second slot, and the cost in levels (delay).
 */
public class TargetHost {
    public ChunkData inventory;
    public int count;
    public int delay;

    public static ChunkData getInventory(TargetHost host) {
        return host.inventory;
    }

    public static int getCount(TargetHost host) {
        return host.count;
    }
}
