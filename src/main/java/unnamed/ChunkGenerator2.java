package unnamed;

/** The kind of terrain generator a world uses, as the packet carries it: the default one or a customised one. */
public enum ChunkGenerator2 {
    DEFAULT, CUSTOM;
}
