package unnamed;

/** A listener of a held collection; the code only declares a field of this type. */
public class ListListener {
}
