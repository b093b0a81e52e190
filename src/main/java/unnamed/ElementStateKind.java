package unnamed;

/** The six states the switch map ElementSwitchMaps.stateOrdinals numbers; the code names them only by rank. */
public enum ElementStateKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH;
}
