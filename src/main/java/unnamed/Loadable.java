package unnamed;

/** A resource that can be loaded; its implementers declare it, nothing calls a member through it. */
public interface Loadable {
}
