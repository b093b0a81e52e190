package unnamed;

/**
 * Converter that also builds the tracker handle of an entity type at a position.
 */
public interface HandlerFactory extends Converter {

    TrackerHandle createHandler(World4 world, EntityType type, BlockPos pos, int id);
}
