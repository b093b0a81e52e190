package unnamed;

/**
 * The modes the switch in ModeSwitchTable tells apart (SwitchMode named these too); the code names them only by rank.
 */
public enum ModeSwitchKind {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY,
    QUINARY,
    SENARY,
    SEPTENARY;
}
