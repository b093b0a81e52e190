/*
 * Builds a Projectile2 at the given world position for each createShape call, ignoring the
 * particle id, the speeds and the extra params; the fields play no part.
 */
package unnamed;

public class BiomeGeneratorFactory implements ShapeFactory {
    public SpawnFeature terrain;
    public CompoundTag config;
    public ConfigBase biome;
    public TranslatedDrawList noise;
    public WorldGenerator decorator;
    public AbstractMob surface;

    @Override
    public Particle4 createShape(int particleId, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return new Projectile2(world, x, y, z);
    }
}
