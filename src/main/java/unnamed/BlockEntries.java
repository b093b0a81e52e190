package unnamed;

/** The block the ender chest (RandomParticleSpawner) drops when broken: obsidian. */
public class BlockEntries {
    public static Block DROPPED_BLOCK = Blocks.OBSIDIAN;
}
