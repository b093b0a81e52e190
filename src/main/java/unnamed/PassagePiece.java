package unnamed;

/** Only declared as a field, variable or parameter type; nothing calls a member on it. */
public class PassagePiece {
}
