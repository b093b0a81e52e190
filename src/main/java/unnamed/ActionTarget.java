package unnamed;

/** What an action request is addressed to; the dispatcher looks its handler up by it. */
public interface ActionTarget {
}
