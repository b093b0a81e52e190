package unnamed;

/**
 * A creature with jointed limbs whose angle and swing speed its model reads per limb.
 */
public class EntityState3 extends AnimatedEntity implements FloatSampler {
    public float[] limbAngles = new float[8];
    public float[] limbSpeeds = new float[8];

    public EntityState3(World4 world) {
        super(world);
    }

    /** Whether the block is a full, solid cube. */
    public static boolean isSolidBlock(Block block) {
        return block != null && block.isOpaqueCube();
    }

    public float getLimbAngle(int limb) {
        return this.limbAngles[limb];
    }

    public float getLimbSpeed(int limb) {
        return this.limbSpeeds[limb];
    }

    /** The boss bar reads the creature's health out of its maximum, under its name. */
    @Override
    public float getValue() {
        return this.getHealth();
    }

    @Override
    public float getScale() {
        return this.getMaxHealth();
    }

    @Override
    public ElementChain getSlot() {
        return new TextComponent(this.getName());
    }
}
