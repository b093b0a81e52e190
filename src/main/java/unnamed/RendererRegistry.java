/*
 * Registers eleven world-generation and rendering classes with TypeRegistry2. Each class is stored
 * under its own name from the SplitPatterns table, and registerAll only forwards to register.
 */
package unnamed;

public class RendererRegistry {

    public HandshakePacket request;

    /**
     * Each call pairs one class with a different table index. The order of the calls is the order
     * in which the entries reach TypeRegistry2.
     */
    public static void register() {
        TypeRegistry2.registerByName(MobSpawner.class, SplitPatterns.STRINGS[~0x7d30 & 0x53ed]);
        TypeRegistry2.registerByName(LayoutGenerator2.class, SplitPatterns.STRINGS[0x6ee & ~0x3520]);
        TypeRegistry2.registerByName(StructureGenerator3.class, SplitPatterns.STRINGS[0x2fcf & 0x42ff]);
        TypeRegistry2.registerByName(SpriteRenderer3.class, SplitPatterns.STRINGS[~0x682e & 0x42d8]);
        TypeRegistry2.registerByName(FeaturePlacer.class, SplitPatterns.STRINGS[0x5af3 & ~0x792e]);
        TypeRegistry2.registerByName(ChestContentsPopulator.class, SplitPatterns.STRINGS[0x42fa & ~0x652d]);
        TypeRegistry2.registerByName(TimedTaskNode.class, SplitPatterns.STRINGS[0x22d3 & 0x5afb]);
        TypeRegistry2.registerByName(MazeCorridor.class, SplitPatterns.STRINGS[0x62d6 & ~0x7903]);
        TypeRegistry2.registerByName(TreeCrownFeature.class, SplitPatterns.STRINGS[0x2ad5 & ~0x790a]);
        TypeRegistry2.registerByName(BuildingPiece.class, SplitPatterns.STRINGS[0x43d7 & 0x12d6]);
        TypeRegistry2.registerByName(ChunkGenerator.class, SplitPatterns.STRINGS[0x12df & ~0x1d08]);
    }

    /** The start-up name the type registries call it by. */
    public static void registerAll() {
        register();
    }
}
