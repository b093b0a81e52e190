/*
 * Declares one callback that turns a world, a resource pack, a block position and an int value
 * into a SpawnedEntity.
 */
package unnamed;

public interface Converter {
    SpawnedEntity convert(final World4 world, final ResourcePack context, final BlockPos pos, final int value);
}
