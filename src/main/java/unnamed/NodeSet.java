package unnamed;

/** Only declared as a field, variable or return type; nothing calls a member on it. */
public class NodeSet {
}
