package unnamed;

/** The kinds of forest a forest biome picks from by noise; NORMAL is shown as the default. */
public enum ForestVariant {
    NORMAL, DEFAULT;
}
