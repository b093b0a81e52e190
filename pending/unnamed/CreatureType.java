package unnamed;

/** The kind of creature a mob is, for effects that treat kinds apart; mobs of no special kind are DEFAULT. */
public enum CreatureType {
    DEFAULT;
}
