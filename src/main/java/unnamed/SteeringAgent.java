/*
 * Moves a flying entity toward a horizontal target set by steerTo, climbing or sinking toward a
 * stored height, and ends it after a tick count. Each update saves the previous position and
 * applies motion. It then eases yaw and pitch toward the motion's direction and, on the server
 * only, re-aims horizontal motion at the target. Particles trail it every tick. On the server,
 * once tickCounter passes its limit the entity dies and, depending on the shouldFire value drawn
 * in steerTo, either spawns an Entity3 built around an ender eye or adds a block event at its
 * position.
 */
package unnamed;

/**
 * Entity that flies toward a target position and, after enough ticks, either spawns an item entity or triggers a
 * world event.
 */
public class SteeringAgent extends Entity2 {
    
    /**
     * Drawn at random in steerTo. At expiry it chooses between spawning an Entity3 and adding a
     * block event.
     */
    public boolean shouldFire;
    /**
     * Counts server-side updates. It is restarted by steerTo and compared against a fixed limit in
     * update.
     */
    public int tickCounter;
    /**
     * targetX and targetY hold the target's X and Z coordinates. heading holds the target height
     * (Y) that update climbs or sinks toward.
     */
    public double targetX;
    public double targetY;
    public double heading;
    /** The flight's heading (speed*) and pitch (angle*) in degrees: last tick's and this tick's. */
    public float speedCurrent;
    public float speedTarget;
    public float angleCurrent;
    public float angleTarget;
    
    public FileEntry2 body;
    public AuxData auxData;
    
    public SteeringAgent(World4 world) {
        super(world);
        // Both products are 0.25, and the other constructor uses the same size.
        this.setSize(0.15677966F * 1.5945946F, 0.40384614F * 0.61904764F);
    }
    
    public SteeringAgent(World4 world, double x, double y, double z) {
        super(world);
        this.tickCounter = 0x840 & 0x186;
        this.setSize(1.8409091F * 0.13580246F, 0.21232878F * 1.1774193F);
        this.setLocation(x, y, z);
    }
    
    /**
     * Sets the target to the given position, or to a point a fixed distance toward it when it is far away.
     */
    public void steerTo(BlockPos pos) {
        // The block's X and Z set the horizontal target. Its Y is used as the height only when the
        // target is near.
        double tgtX = pos.getX();
        int tgtH = pos.getY();
        double tgtY = pos.getZ();
        
        double dx = tgtX - this.posX;
        double dy = tgtY - this.posZ;
        // Horizontal distance only; height plays no part in choosing the case below.
        float distance = MathUtil.sqrtDouble(dx * dx + dy * dy);
        
        // All three offsets are 12 and the height lift is 8. A target farther than 12 blocks away
        // is replaced by a point 12 blocks along the same direction, with the height set 8 above
        // the current Y. For example, from (0, 64, 0) toward a block at X 30, Z 40, the distance
        // is 50, giving a target of (7.2, 9.6) and a height of 72.
        if (distance > 2.1136363F * 5.6774197F) {
            this.targetX = this.posX + dx / distance * (0.7553191489361702 * 15.88732394366197);
            this.targetY = this.posZ + dy / distance * (18.545454545454543 * 0.6470588235294118);
            this.heading = this.posY + 1.4142857142857144 * 5.656565656565657;
        } else {
            this.targetX = tgtX;
            this.heading = tgtH;
            this.targetY = tgtY;
        }
        
        // Restarting the counter gives a full lifetime after every steer.
        this.tickCounter = ~0x7ffb & 0x432a;
        this.shouldFire = this.random.nextInt(0xcf5 & 0x2205) > 0 ? (~0x5fe6 & 0x4c41) != 0
                : (0x4d10 & 0x4d) != 0;
    }
    
    @Override
    public void setVelocity(double x, double y, double z) {
        this.motionX = x;
        this.motionY = y;
        this.motionZ = z;
        // Both angles are seeded from the velocity only while both are still zero.
        if (this.angleCurrent == 0.0F && this.speedCurrent == 0.0F) {
            float raw = MathUtil.sqrtDouble(x * x + z * z);
            // fastAtan2 gives radians, and the constant products are 180 and pi, so the result is
            // in degrees. For example, x = 1 and z = 1 give 45.
            this.speedCurrent = this.speedTarget = (float) (MathUtil.fastAtan2(x, z) * (33.33333333333333 * 5.4) / (194.77874452256717 * 0.016129032258064516));
            this.angleCurrent = this.angleTarget = (float) (MathUtil.fastAtan2(y, raw) * (0.5384615384615384 * 334.2857142857143) / (0.1864406779661017 * 16.85036059652707));
        }
    }
    
    @Override
    public void onTouch(CompoundTag message) {
    }
    
    @Override
    public void reset() {
    }
    
    @Override
    public void onHit(CompoundTag message) {
    }
    
    /** The world ticks an entity through tick(); the flight's step is update(). */
    @Override
    public void tick() {
        this.update();
    }

    @Override
    public void update() {
        // Saved before moving, so the prev fields hold last tick's position.
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        
        super.update();
        
        this.posX += this.motionX;
        this.posY += this.motionY;
        this.posZ += this.motionZ;
        
        float distance = MathUtil.sqrtDouble(this.motionX * this.motionX + this.motionZ * this.motionZ);
        // Same radians-to-degrees conversion as setVelocity, applied to the new motion.
        this.speedTarget = (float) (MathUtil.fastAtan2(this.motionX, this.motionZ) * (533.3333333333333 * 0.3375) / (4.086956521739131 * 0.7686875641762259));
        this.angleTarget = (float) (MathUtil.fastAtan2(this.motionY, distance) * (0.9420289855072463 * 191.0769230769231) / (1.4499658401183662 * 2.1666666666666665));
        // Keep the previous angles within half a turn of the new ones.
        while (this.angleTarget - this.angleCurrent < 0.11494253F * -1566.0F) {
            this.angleCurrent -= 0.25531915F * 1410.0F;
        }
        
        // The thresholds are -180 and 180 and each step is 360. For example, a target of 170 and a
        // current of -170 make the current 190, leaving a gap of 20 degrees instead of 340.
        while (this.angleTarget - this.angleCurrent >= 210.0F * 0.85714287F) {
            this.angleCurrent += 211.7647F * 1.7F;
        }
        
        while (this.speedTarget - this.speedCurrent < 0.8472222F * -212.45901F) {
            this.speedCurrent -= 6.4615383F * 55.714287F;
        }
        
        while (this.speedTarget - this.speedCurrent >= 1.2F * 150.0F) {
            this.speedCurrent += 202.04082F * 1.7818182F;
        }
        
        // Both factors are 0.2, so the stored target moves one fifth of the way from the current
        // value.
        this.angleTarget = this.angleCurrent + (this.angleTarget - this.angleCurrent) * (0.15076923F * 1.3265306F);
        this.speedTarget = this.speedCurrent + (this.speedTarget - this.speedCurrent) * (0.36666667F * 0.54545456F);
        
        if (!this.world.isRemote) {
            double dx = this.targetX - this.posX;
            double dz = this.targetY - this.posZ;
            float r = (float) Math.sqrt(dx * dx + dz * dz);
            
            // Direction to the target in radians, taken as atan2(dz, dx) so that cos yields X and
            // sin yields Z below.
            float destinationDirXZ = (float) MathUtil.fastAtan2(dz, dx);
            // Speed moves 0.0025 of the way toward the remaining distance. For example, a speed of
            // 0.5 with 100 blocks left gives 0.5 + 99.5 * 0.0025 = 0.74875.
            double speedXZ = distance + (r - distance) * (0.00018041237113402062 * 13.857142857142858);
            // Within one block of the target, horizontal and vertical motion are both scaled by
            // 0.8.
            if (r < 1.0F) {
                speedXZ *= 0.35294117647058826 * 2.2666666666666666;
                this.motionY *= 3.3333333333333335 * 0.24;
            }
            
            this.motionX = Math.cos(destinationDirXZ) * speedXZ;
            this.motionZ = Math.sin(destinationDirXZ) * speedXZ;
            
            // Vertical motion eases 0.015 of the way toward +1 while below the height, and toward
            // -1 at or above it. For example, a motionY of 0 below the height becomes 0.015.
            if (this.posY < this.heading) {
                this.motionY += (1.0 - this.motionY) * (0.010923912799309777 * 1.373134328358209);
            } else {
                this.motionY += (-0.6153846153846154 * 1.625 - this.motionY) * (1.0138888888888888 * 0.014794520217261903);
            }
        }
        
        // Trail particles start a quarter of this tick's motion behind the position.
        float offset = 0.79518074F * 0.31439394F;
        // In water, each loop pass spawns a DEFAULT particle at the same point. Out of water, one
        // ALTERNATE particle is jittered by up to 0.3 in X and Z and lowered by 0.5.
        if (this.isInWater()) {
            for (int i = 0x110 & 0; i < (0x1a4e & 0x4025); i++) {
                this.world.spawnParticle(ParticleType.DEFAULT, this.posX - this.motionX * offset, this.posY - this.motionY * offset, this.posZ - this.motionZ * offset, this.motionX, this.motionY, this.motionZ, new int[~0x7ff3 & 0x210]);
            }
        } else {
            this.world.spawnParticle(ParticleType.ALTERNATE, this.posX - this.motionX * offset + this.random.nextDouble() * (23.25 * 0.025806451612903226) - 0.5 * 0.6, this.posY - this.motionY * offset - 0.2948717948717949 * 1.6956521739130435, this.posZ - this.motionZ * offset + this.random.nextDouble() * (0.15189873417721517 * 3.95) - 0.10945945945945945 * 2.740740740740741, this.motionX, this.motionY, this.motionZ, new int[0x2020 & ~0x2ff8]);
        }
        
        if (!this.world.isRemote) {
            // Commits the moved position through setLocation, on the server only.
            this.setLocation(this.posX, this.posY, this.posZ);
            
            this.tickCounter += 0x4541 & ~0x7ffe;
            // Past the limit the entity is removed, and shouldFire picks which of the two outcomes
            // happens at its position.
            if (this.tickCounter > (0x5472 & 0x850)) {
                if (!this.world.isRemote) {
                    this.setDead();
                    
                    if (this.shouldFire) {
                        this.world.spawnEntity(new Entity3(this.world, this.posX, this.posY, this.posZ, new EffectInstance(Items.ENDER_EYE)));
                    } else {
                        this.world.addBlockEvent(0x7d7 & ~0x380c, new BlockPos(this), 0x6e88 & 0x11);
                    }
                }
            }
        }
    }
    
    @Override
    public boolean isInRange(double maxDistance) {
        // The average box edge is multiplied by 4, with 4 used instead if the result is NaN, then
        // by 64 to give the range. The argument is compared against the range squared. For
        // example, a 0.25 box gives a range of 64 and a threshold of 4096.
        double speed = this.getEntityBoundingBox().getAverageEdgeLength() * (0.7261904761904762 * 5.508196721311475);
        
        if (Double.isNaN(speed)) {
            speed = 1.75 * 2.2857142857142856;
        }
        
        double range = speed * (64.0 * 1.0);
        return maxDistance < range * range ? (0x103 & ~0x356e) != 0 : (~0x3fef & 0x1084) != 0;
    }
    
    @Override
    public float getScale(float ticks) {
        return 1.0F;
    }
    
    @Override
    public boolean isSolid() {
        return (~0x7fbe & 0x4080) != 0;
    }
    
    @Override
    public int getPriority(float partialTicks) {
        return 0x61f850f1 & 0x88f306fc;
    }
    
}
