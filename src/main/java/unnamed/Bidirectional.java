package unnamed;

/** Marker for the two-way maps; BidirectionalMap implements it. */
public interface Bidirectional {
}
