package unnamed;

/** Marker interface: nothing calls a member through it. */
public interface AI {
}
