package unnamed;

/** The kind an effect entry or held stack reports: held, used one way or the other, or a debuff. */
public enum EffectKind {
    NONE, HOLD, USE_PRIMARY, USE_SECONDARY, DEBUFF;
}
