package unnamed;

/** A field type of a few classes that nothing reads through. */
public class ServerAddress2 {
}
