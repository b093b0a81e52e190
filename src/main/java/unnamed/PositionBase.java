package unnamed;

/** The base NamedEntityPosition extends; nothing calls a member of it. */
public class PositionBase {
}
