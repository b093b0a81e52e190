package unnamed;

/**
 * A type the code names only in field declarations (ChickenEntity, ConfigLoader,
 * FormattedException3, PositionJsonAdapter); nothing sets or reads those fields.
 */
public class Context {
}
