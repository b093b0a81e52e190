package unnamed;

/** The creature group a mob belongs to. */
public enum MobType {
    UNDEAD;
}
