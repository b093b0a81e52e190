package unnamed;

/**
 * Named by fields and parameters only; nothing reads a member of it.
 */
public class Owner {
}
