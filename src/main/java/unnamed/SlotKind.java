package unnamed;

/**
 * The kinds of fish the fish item holds, by the stack's metadata: each has a raw food value and
 * saturation, and the cookable ones (experimental) a cooked value and saturation as well. BASE is
 * the poisonous kind, the one that adds effects and brews.
 */
public enum SlotKind {
    COD(0, "cod", 2, 0.1F, 5, 0.6F, true),
    SALMON(1, "salmon", 2, 0.1F, 6, 0.8F, true),
    CLOWNFISH(2, "clownfish", 1, 0.1F),
    BASE(3, "pufferfish", 1, 0.1F);

    public final int label;
    public final String name;
    public final int defaultCount;
    public final float defaultValue;
    public final int experimentalCount;
    public final float experimentalValue;
    public final boolean experimental;

    SlotKind(int label, String name, int defaultCount, float defaultValue, int experimentalCount, float experimentalValue, boolean experimental) {
        this.label = label;
        this.name = name;
        this.defaultCount = defaultCount;
        this.defaultValue = defaultValue;
        this.experimentalCount = experimentalCount;
        this.experimentalValue = experimentalValue;
        this.experimental = experimental;
    }

    SlotKind(int label, String name, int defaultCount, float defaultValue) {
        this(label, name, defaultCount, defaultValue, 0, 0.0F, false);
    }

    /** The metadata the kind is stored under. */
    public int getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public int getDefaultCount() {
        return this.defaultCount;
    }

    public float getDefaultValue() {
        return this.defaultValue;
    }

    public int getExperimentalCount() {
        return this.experimentalCount;
    }

    public float getExperimentalValue() {
        return this.experimentalValue;
    }

    /** Whether the kind can be cooked. */
    public boolean isExperimental() {
        return this.experimental;
    }

    /** The kind the stack's metadata names; an unknown value gives the first kind. */
    public static SlotKind of(EffectInstance stack) {
        int meta = stack.getMetadata();
        for (SlotKind kind : values()) {
            if (kind.label == meta) {
                return kind;
            }
        }
        return COD;
    }
}
