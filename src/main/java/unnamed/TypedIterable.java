package unnamed;

/** Something whose iteration goes through its own indexed iterator. */
public interface TypedIterable extends Iterable {
    IndexedIterator createIterator();
}
