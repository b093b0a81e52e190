/*
 * A particle that drifts under light gravity and drag, fades over the second half of its life, and
 * can ease its colour toward a fade colour. With spawnsChildren set, it pushes a copy of itself
 * into the shared particle manager every other tick during its first half. Each copy starts at
 * half its own life, so it fades at once and never spawns further copies.
 */
package unnamed;

public class EffectCloud extends Particle4 {

    public boolean spawnsChildren;
    public ParticleManager spawnQueue;

    public float red;
    public float green;
    public float blue;
    public BlockShape blockShape;

    public CloudParticle cloudParticle;

    public boolean animated;
    public EffectData effectData;
    public Hud hud;
    public int radius = 160;

    public EffectCloud(World4 world, double x, double y,
            double z, double mx, double my, double mz,
            ParticleManager spawnQueue) {
        super(world, x, y, z);

        this.motionX = mx;
        this.motionY = my;
        this.motionZ = mz;

        this.spawnQueue = spawnQueue;

        this.particleScale *= 0.75f;

        // Lifetime is 48 to 59 ticks.
        this.particleMaxAge = 48 + this.rand.nextInt(12);

        this.noClip = false;

    }

    @Override
    public int getBrightnessForRender(float partialTicks) {
        // Returns the same packed light value for every partial tick.
        return 15728880;
    }

    public void setFadeColor(int light) {
        // Splits a 0xRRGGBB int into 0..1 components. For example, 0xFF8000 gives red 1.0, green
        // about 0.502 and blue 0.
        this.red = ((light & 16711680) >> 16) / 255.0f;
        this.green = ((light & 65280) >> 8) / 255.0f;
        this.blue = ((light & 255) >> 0) / 255.0f;
        // Turns on the per-tick colour easing in onUpdate.
        this.animated = true;
    }

    public void setSpawnsChildren(boolean v) {
        this.spawnsChildren = v;
    }

    @Override
    public void onUpdate() {
        this.prevPosX = posX;
        this.prevPosY = posY;
        this.prevPosZ = posZ;

        // compares the age from before this tick's increment
        if (this.particleAge++ >= this.particleMaxAge) {
            // The rest of this tick's update still runs after the particle is marked dead.
            this.setDead();
        }

        if (this.particleAge > this.particleMaxAge / 2) {
            // With max age 48, alpha is 0.75 at age 36 and 0.5 at age 48, so the particle stays
            // half visible when it dies.
            this.setAlpha(1.0f - (this.particleAge - this.particleMaxAge / 2) / (float) this.particleMaxAge);

            if (this.animated) {
                // The red factor 0.4 * 0.5 equals 0.2, so all three channels move a fifth of the
                // way to the fade colour each tick.
                this.particleRed += (this.red - this.particleRed) * 0.4f * 0.5f;
                this.particleGreen += (this.green - this.particleGreen) * 0.2f;
                this.particleBlue += (this.blue - this.particleBlue) * 0.2f;
            }
        }

        // The index counts down from radius + 7 to radius - 1 as age goes from 0 to max. With
        // radius 160, age 0 gives 167 and age equal to max gives 159.
        this.setSpriteIndex(
            this.radius + (7 - this.particleAge * 8 / this.particleMaxAge)
        );

        // Gravity is applied before the move, and the 0.91 drag after it. The ground adds a
        // further 0.7 factor on horizontal motion only.
        this.motionY -= 0.004D;
        this.move(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9100000262260437D;
        this.motionY *= 0.9100000262260437D;
        this.motionZ *= 0.9100000262260437D;

        if (this.onGround) {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }

        // Age has already been incremented, so with max 48 this fires at ages 2, 4, ... 22, once
        // every second tick.
        if (this.spawnsChildren && this.particleAge < this.particleMaxAge / 2
                && (this.particleAge + this.particleMaxAge) % 2 == 0) {
            EffectCloud cloud = new EffectCloud(world,
                posX,
                posY,
                posZ, 0.0D, 0.0D, 0.0D,
                spawnQueue);

            cloud.setAlpha(0.99f);
            cloud.setColorRgb(
                this.particleRed, this.particleGreen, this.particleBlue
            );
            // Starting the copy at half its life puts it straight into the fade branch and keeps
            // it from spawning copies of its own.
            cloud.particleAge = cloud.particleMaxAge / 2;

            if (this.animated) {
                cloud.animated = true;
                cloud.red = this.red;
                cloud.green = this.green;
                cloud.blue = this.blue;
            }

            cloud.twinkling = this.twinkling;

            this.spawnQueue.addEffect(cloud);
        }
    }

    public void setAlpha(float alpha) {
        this.particleAlpha = alpha;
    }

    public void setTwinkling(boolean v) {
        this.twinkling = v;
    }

    public void setColor(int spellColor) {
        // Uses the same channel split as setFadeColor, but sets the particle's current colour
        // directly. A brightness of 1 leaves the channels unchanged.
        float red = ((spellColor & 16711680) >> 16) / 255.0F;
        float green = ((spellColor & 65280) >> 8) / 255.0F;
        float blue = ((spellColor & 255) >> 0) / 255.0F;
        float brightness = 1.0F;
        this.setColorRgb(red * brightness, green * brightness, blue * brightness);
    }

    public boolean twinkling;

    @Override
    public void renderParticle(RenderBuffer buffer,
            Entity2 painter,
            float nx, float ny, float nz,
            float cx, float cy, float cz) {

        // A twinkling particle stays visible for its first third. After that it shows only while
        // (age + max) / 3 is even, so it blinks in runs of three ticks.
        if (!this.twinkling
                || this.particleAge < this.particleMaxAge / 3
                || (this.particleAge + this.particleMaxAge) / 3 % 2 == 0) {

            super.renderParticle(buffer, painter, nx, ny, nz, cx, cy, cz);
        }
    }
    
    @Override
    public AxisAlignedBB getCollisionBoundingBox() {
    	// Having no collision box and not being pushable keep the particle out of entity
    	// collision.
    	return null;
    }

    @Override
    public boolean canBePushed() {
        return false;
    }

    @Override
    public float getBrightness(float partialTicks) {
        return 1.0f;
    }    

}
