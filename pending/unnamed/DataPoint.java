package unnamed;

/**
 * Adds a label, a count and bounds to ConfigurableEntry's coordinates.
 */
public interface DataPoint extends ConfigurableEntry {

    @Override
    double getX();

    @Override
    double getY();

    @Override
    double getZ();

    RegisteredType getLabel();

    int getCount();

    BlockPos getBounds();
}
