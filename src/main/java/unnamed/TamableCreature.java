package unnamed;

/** Only named as a class key of the handler registry; nothing calls a member on it. */
public class TamableCreature {
}
