/*
 * Particle factory that ignores the id and extra params and creates a SmokeParticle2 at the given
 * position with the given speeds.
 */
package unnamed;

public class FeatureFactory implements ShapeFactory {
    public MoveHandler sampler;
    public IndexedCopy biome;
    public RecipeRegistry planner;

    @Override
    public Particle4 createShape(int id, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return new SmokeParticle2(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
