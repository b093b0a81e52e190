package unnamed;

/** The wood variant property of the log block (ParticleEffectTask) under the name some blocks read it by. */
public class PlankBlock {
    public static NamedEnumMap variantKey = ParticleEffectTask.ageKey;
}
