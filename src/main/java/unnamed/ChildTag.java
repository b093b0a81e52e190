package unnamed;

/**
 * A type the code only declares fields or parameters of; no line calls a member on it.
 */
public class ChildTag {
}
