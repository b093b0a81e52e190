package unnamed;

/** Whether a status effect is an ordinary one or harmful to whom it is on. */
public enum EffectCategory {
    STANDARD, HARMFUL;
}
