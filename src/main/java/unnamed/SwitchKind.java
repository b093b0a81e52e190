package unnamed;

/**
 * The kinds that the switch tables EnumOrdinalMap12, EnumIndexMap2, KindSwitchMap, TypeSwitchMap and
 * SwitchKindMapping turn into case numbers, under the names the tables give them.
 */
public enum SwitchKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, PRIMARY, SECONDARY, TERTIARY, QUATERNARY, QUINARY, SENARY
}
