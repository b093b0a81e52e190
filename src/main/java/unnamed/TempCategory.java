package unnamed;

/** A biome's temperature class: ocean, or cold, medium or warm by its temperature. */
public enum TempCategory {
    OCEAN,
    COLD,
    MEDIUM,
    WARM
}
