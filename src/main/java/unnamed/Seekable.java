package unnamed;

/** A shape entry whose count a parsed line sets; seek sets it and returns the entry. */
public interface Seekable {
    int getCount();

    Seekable seek(int i);
}
