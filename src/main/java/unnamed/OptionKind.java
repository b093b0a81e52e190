package unnamed;

/** The option kinds the option switch tells apart, in their switch order. */
public enum OptionKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH, TENTH, ELEVENTH, TWELFTH, THIRTEENTH, FOURTEENTH;
}
