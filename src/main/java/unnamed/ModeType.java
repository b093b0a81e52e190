package unnamed;

/**
 * The modes that the switch tables ModeOrdinalMap2, ModeOrdinalMap3, ModeBinding and ModeTypeOrdinals
 * turn into case numbers, under the names the tables give them.
 */
public enum ModeType {
    ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA,
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH,
    MODE_1, MODE_2, MODE_3, MODE_4, MODE_5, MODE_6, MODE_7, MODE_8, MODE_9,
    MODE_10, MODE_11, MODE_12, MODE_13, MODE_14, MODE_15, MODE_16, MODE_17, MODE_18
}
