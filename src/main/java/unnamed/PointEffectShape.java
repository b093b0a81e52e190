package unnamed;

/**
 * The particle the point-shape factory (EffectFactory) makes: it stays where it is made, without
 * motion or gravity, and is drawn with the sprite it is given until it dies of age.
 */
public class PointEffectShape extends EffectShape {

    public PointEffectShape(EntryRef sprite, World4 world, double x, double y, double z) {
        super(world, x, y, z);
        this.setParticleTexture(sprite);
        this.motionX = this.motionY = this.motionZ = 0.0D;
        this.particleGravity = 0.0F;
    }
}
