package unnamed;

/** A field type of a few slot and command classes that nothing reads through. */
public class SlotHolder {
}
