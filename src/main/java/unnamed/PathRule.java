package unnamed;

/** Only named in implements and extends clauses; nothing calls a member through it. */
public interface PathRule {
}
