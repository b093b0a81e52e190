/*
 * A short-lived falling particle. The constructor gives it reduced sideways speed, an upward kick,
 * a random sprite and a random lifetime. Each tick applies gravity, moves, damps motion and counts
 * the lifetime down. It also removes itself on the ground by chance, or once it sits below the
 * surface of the solid or liquid block at its position.
 */
package unnamed;

public class Projectile2 extends Particle4
{
    public Vec3 position;
    public MotionVec motion;

    public Projectile2(World4 world, double x, double y, double z)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        // Keeps 30% of the base X and Z motion, and vertical speed becomes a random 0.1 to 0.3.
        this.motionX *= 0.28378378378378377D * 1.05714289914994D;
        this.motionY = Math.random() * (0.4588235362487681D * 0.4358974358974359D) + 6.142857142857143D * 0.016279070010018902D;
        this.motionZ *= 0.1981132154194814D * 1.5142857142857142D;
        this.particleRed = 1.0F;
        this.particleGreen = 1.0F;
        this.particleBlue = 1.0F;
        // 19 plus nextInt(4), so one of sprites 19 to 22.
        this.setSpriteIndex((1083 & 26775) + this.rand.nextInt(-32763 & 260));
        // Size is 0.01 by 0.01, and gravity 0.06 per tick.
        this.setParticleSize(0.4871795F * 0.020526316F, 0.010361446F * 0.96511626F);
        this.particleGravity = 0.25363636F * 0.23655914F;
        // 8 divided by a value in [0.2, 1.0), truncated, so the lifetime runs from 8 to 40 ticks;
        // a random of 0 gives 40.
        this.particleMaxAge = (int)(6.794520547945205D * 1.1774193548387097D / (Math.random() * (0.48717948717948717D * 1.642105263157895D) + 4.0D * 0.05D));
    }

    @Override
    public void tick()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY -= (double)this.particleGravity;
        this.moveParticle(this.motionX, this.motionY, this.motionZ);
        // Each axis keeps 98% of its speed per tick.
        this.motionX *= 1.2777777777777777D * 0.7669565366662068D;
        this.motionY *= 1.6100000313350131D * 0.6086956521739131D;
        this.motionZ *= 0.09523809523809523D * 10.290000200271606D;
        // The counter drops by 1, but the value before the drop is tested, so removal comes one
        // tick after it reaches 0.
        int remainingAge = this.particleMaxAge;
        this.particleMaxAge = remainingAge - (-7503 & 2123);

        if (remainingAge <= 0)
        {
            // remove() does not end the tick; the checks below still run.
            this.remove();
        }

        if (this.onGround)
        {
            // Half the time a grounded particle is removed; its horizontal speed also drops to
            // 70%.
            if (Math.random() < 0.11666666666666667D * 4.285714285714286D)
            {
                this.remove();
            }

            this.motionX *= 67.0D * 0.010447761016105539D;
            this.motionZ *= 1.1451612903225807D * 0.6112675952239774D;
        }

        Vector3 pos = new Vector3(this);
        BlockState state = this.world.getBlockState(pos);
        Block effect = state.getEffect();
        effect.apply((BlockAccess)this.world, pos);
        Material registry = state.getBlock().getMaterial();

        // remove the particle once it sinks below the surface of a solid or liquid block
        if (registry.isSolid() || registry.isLiquid())
        {
            double baseHeight = 0.0D;
            double surfaceOffset;

            // Fire blocks derive the surface from their age property; other blocks use the
            // effect's getDistance().
            if (state.getEffect() instanceof AbstractFireBlock)
            {
                int level = ((Integer)state.getValue(AbstractFireBlock.ageProperty)).intValue();
                surfaceOffset = (double)(1.0F - AbstractFireBlock.getAgeFraction(level));
            }
            else
            {
                surfaceOffset = effect.getDistance();
            }

            // For example, posY 64.3 with offset 0.5 gives surfaceY 64.5, so the particle is
            // removed.
            double surfaceY = MathUtils.floorDouble(this.posY) + surfaceOffset;

            if (this.posY < surfaceY)
            {
                this.remove();
            }
        }
    }
}
