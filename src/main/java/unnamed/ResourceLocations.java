package unnamed;

/** A field type of the motion state that nothing reads through. */
public class ResourceLocations {
}
