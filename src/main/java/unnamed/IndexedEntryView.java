package unnamed;

/** A view of an indexed entry; its implementers declare it, nothing calls a member through it. */
public interface IndexedEntryView {
}
