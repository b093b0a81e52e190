package unnamed;

/** The particle a particle factory makes, under the name the point-shape factory gives it. */
public class EffectShape extends Particle4 {

    public EffectShape(World4 world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
