package unnamed;

/** The seventeen constants the switch map EnumOrdinalMap6 numbers (ValueDescriptor, the tooltip text, is no enum). */
public enum GreekLetter {
   ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA, ETA, THETA, IOTA, KAPPA, LAMBDA, MU, NU, XI, OMICRON, PI, RHO;
}
