package unnamed;

/** A field type of a few generators and renderers that nothing reads through. */
public class BlockPredicate {
}
