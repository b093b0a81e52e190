package unnamed;

/**
 * A mob: a living entity with a target to chase or attack, an optional home position, the
 * experience it gives and the item it drops. Kinds of mob override the hooks below; the creatures
 * (TameableEntity) are mobs.
 */
public class Host extends AnimatedEntity {
    /** How near a chasing navigator brings the mob to its target. */
    public double chaseRange = 4.0D;
    /** The top of the mob's bounding box, as of its last update. */
    public double maxY;

    /** Whether its AI is off (a converted mob takes it over, with whether its name always shows). */
    public boolean aiDisabled;
    /** Where the mob was first seen and that place's biome, as the random mob textures test them. */
    public BlockPos owner;
    public Biome biome;
    /** Its random texture number, from its UUID, set with the two above. */
    public int seed;

    public Host(World4 world) {
        super(world);
        this.navigator = this.createNavigator(world);
        this.moveHelper = new MoveHelper(this);
    }

    /** After the AI: walks where it steered itself (on the server: the client's mob goes where the server's moves put it), then speed waits for the next steering. */
    @Override
    public void aiStep() {
        super.aiStep();
        if (!this.world.isRemote) {
            this.moveByAi();
        }
        this.speed = 0.0F;
        ++this.idleTime;
        if (this.world instanceof Level3 server && server.isPlayerNearby(this.posX, this.posY, this.posZ, 32.0D)) {
            this.idleTime = 0;
        }
        this.despawnWhenFar();
    }

    /**
     * On the server, a mob that may despawn leaves the world when the nearest player is over 128 blocks
     * away, or now and then once it has been idle 600 ticks over 32 blocks away; a named or persistent one stays.
     */
    public void despawnWhenFar() {
        Player2 player = this.world instanceof Level3 ? this.world.getClosestPlayer(this, -1.0D) : null;
        if (player != null && !this.persistent && !this.hasCustomName() && this.canDespawn()) {
            double distance = this.getSortValue(player);
            if (distance > 16384.0D || this.idleTime > 600 && this.rand.nextInt(800) == 0 && distance > 1024.0D) {
                this.setDead();
            }
        }
    }

    /** Ticks since a player was last within 32 blocks; the wander goal rests once it reaches 100. */
    public int idleTime;

    /**
     * Forward at its speed along its yaw, with what pushed it (a knock), as far as the blocks let it;
     * it jumps when asked or when a wall stops it on the ground, and falls under gravity; in water or lava it swims.
     */
    public void moveByAi() {
        double yaw = Math.toRadians(this.rotationYaw);
        if (this.inWater || this.inLava) {
            // In a liquid it moves slowly, the liquid drags, it sinks a little (its swim goal lifts it) and climbs out at a bank.
            this.moveEntity(this.motionX - Math.sin(yaw) * this.speed * 0.5D, this.motionY, this.motionZ + Math.cos(yaw) * this.speed * 0.5D);
            double drag = this.inWater ? 0.8D : 0.5D;
            this.motionX *= drag;
            this.motionY = this.motionY * drag - 0.02D;
            this.motionZ *= drag;
            if (this.collidedHorizontally) {
                this.motionY = 0.3D;
            }
            return;
        }
        if (this.onGround && (this.jumping || this.collidedHorizontally)) {
            this.motionY = 0.42D;
        }
        // on a ladder or vines it sinks slowly and goes up where it walks into them
        boolean climbing = this.isOnLadder();
        if (climbing) {
            this.motionY = Math.max(this.motionY, -0.15D);
        }
        // its speed is its forward input, pushing it as a player's keys do: on the ground times the walking step with
        // its speed in place of the player's (a ridden horse backs with a negative speed), in the air a small step
        float push = this.speed * (this.onGround ? Math.abs(this.speed) * 0.16277136F / (0.546F * 0.546F * 0.546F) : 0.02F);
        this.motionX -= Math.sin(yaw) * push;
        this.motionZ += Math.cos(yaw) * push;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        if (climbing && this.collidedHorizontally) {
            this.motionY = 0.2D;
        }
        this.motionY = (this.motionY - 0.08D) * 0.98D;
        this.motionX *= this.onGround ? 0.546D : 0.91D;
        this.motionZ *= this.onGround ? 0.546D : 0.91D;
    }

    public boolean isSolid(BlockPos pos) {
        return this.world.getBlockState(pos).getBlock().getMaterial().isSolid();
    }

    /** The navigator its goals move it with: on the ground, unless the kind gives another. */
    public PathNavigator2 createNavigator(World4 world) {
        return new GroundNavigator(this, world);
    }

    /** Turns its AI off or on. */
    public void setIndex(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    public boolean getIndex() {
        return this.aiDisabled;
    }

    /** The AI switch is saved with the mob (and a summon's data tag may set it) as NoAI, whether it picks up items as CanPickUpLoot, its hand and armour as Equipment (an empty compound for an empty slot), their drop chances as DropChances, and its lead as Leashed with its holder as Leash. */
    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        super.readEntityFromNBT(tag);
        this.setIndex(tag.getBoolean("NoAI"));
        this.canPickUpLoot = tag.getBoolean("CanPickUpLoot");
        ListTag equipment = tag.getList("Equipment", 10), chances = tag.getList("DropChances", 5);
        for (int slot = 0; slot < this.equipment.length; ++slot) {
            if (slot < equipment.size()) {
                this.push(slot, EffectInstance.load(equipment.getCompound(slot)));
            }
            if (slot < chances.size()) {
                this.dropChances[slot] = chances.getFloat(slot);
            }
        }
        this.leashTag = tag.getBoolean("Leashed") && tag.hasKey("Leash", 10) ? tag.getCompound("Leash") : null;
    }

    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        super.writeEntityToNBT(tag);
        tag.putBoolean("NoAI", this.getIndex());
        tag.putBoolean("CanPickUpLoot", this.canPickUpLoot);
        ListTag equipment = new ListTag(), chances = new ListTag();
        for (int slot = 0; slot < this.equipment.length; ++slot) {
            EffectInstance stack = this.getEquipment(slot);
            equipment.add(stack == null ? new CompoundTag() : stack.write(new CompoundTag()));
            chances.add(new FloatValueHolder(this.dropChances[slot]));
        }
        tag.putList("Equipment", equipment);
        tag.putList("DropChances", chances);
        CompoundTag leash = this.leashTag;
        if (this.leashHolder instanceof TargetSeekingEntity knot) {
            leash = new CompoundTag();
            leash.putInt("X", knot.getBlockPos().getX());
            leash.putInt("Y", knot.getBlockPos().getY());
            leash.putInt("Z", knot.getBlockPos().getZ());
        } else if (this.leashHolder != null) {
            leash = new CompoundTag();
            leash.putLong("UUIDMost", this.leashHolder.getUniqueId().getMostSignificantBits());
            leash.putLong("UUIDLeast", this.leashHolder.getUniqueId().getLeastSignificantBits());
        }
        tag.putBoolean("Leashed", leash != null);
        if (leash != null) {
            tag.putCompound("Leash", leash);
        }
    }

    public void adjustTicks(boolean alwaysShowName) {
        this.setNameAlwaysShown(alwaysShowName);
    }

    public boolean getTickAdjustment() {
        return this.isNameAlwaysShown();
    }

    /** Its name and whether the name always shows, as a zombie takes them over from the villager it converts. */
    public String getPositionX() {
        return this.getCustomName();
    }

    public boolean getPositionY() {
        return this.getTickAdjustment();
    }

    /** Whether it picks up items, so that a dispenser may hand it armour; off unless its kind turns it on. */
    public boolean canPickUpLoot;

    public boolean isHostMember() {
        return this.canPickUpLoot;
    }

    /** The AI runs unless it is switched off, on the server only: the client's mob goes where the server's moves put it. */
    @Override
    public void updateTasks() {
        if (!this.aiDisabled && !this.world.isRemote) {
            super.updateTasks();
        }
    }

    /** Sets the mob jumping for this tick, as its jump helper (JumpToggle) passes on a jump asked for. */
    public void setEnabled(boolean jumping) {
        this.jumping = jumping;
    }

    /** Makes the move its jump helper (AiTask) hands on: the jump it was asked for. */
    public void sendPacket(TaskPackets move) {
        this.setEnabled(true);
    }

    /** The mob's random source, as its goals draw their chances from it. */
    public java.util.Random random() {
        return this.rand;
    }

    /** Its attack target (the living entity's). */
    public AnimatedEntity getTarget() {
        return this.getAttackTarget();
    }

    /** Drops the target; the flags (whether it was killed, whether to tell others) change nothing here. */
    public void clearTarget(boolean killed, boolean notify) {
        this.setAttackTarget(null);
    }

    /** Whether it may spawn where it stands, under the name the slime answers it by (its chunk and height). */
    @Override
    public boolean canSpawnHere() {
        return this.isTargetValid();
    }

    public boolean isTargetValid() {
        return super.canSpawnHere();
    }

    /** Its home (the living entity's). */
    public BlockPos getHomePos() {
        return this.home;
    }

    public void setHomePos(BlockPos pos) {
        this.home = pos;
    }

    public boolean hasPosition() {
        return this.home != null;
    }

    /** What the mob is led by on a lead: a player, or the knot on a fence it is tied to; null when it is free. */
    public Entity2 leashHolder;
    /** The holder as the save keeps it (a player's UUIDMost and UUIDLeast, or a knot's X, Y and Z), found again in the world by the tick. */
    public CompoundTag leashTag;

    /**
     * A player's use, before the mob's own: one who leads it lets it go (the lead dropped); a lead held on an
     * animal or a golem not yet led takes it, the lead used up. True when the use was this.
     */
    public boolean useLead(Player2 player) {
        EffectInstance held = player.inventory.getHeldItem();
        if (this.leashHolder == player) {
            this.clearLeash(true);
            return true;
        }
        if (held == null || held.getItem() != Items.LEAD || this.leashHolder != null || !(this instanceof AbstractAerialMob || this instanceof Vehicle)) {
            return false;
        }
        this.setLeashHolder(player);
        if (!player.abilities.isCreativeMode && --held.count <= 0) {
            player.inventory.mainInventory[player.inventory.slot] = null;
        }
        return true;
    }

    /** Lets the mob go, the lead dropped where it stands when asked. */
    public void clearLeash(boolean dropLead) {
        this.leashHolder = null;
        this.leashTag = null;
        if (dropLead && !this.world.isRemote) {
            this.dropItem(Items.LEAD, 1);
        }
    }

    /**
     * The lead's step each server tick: a saved holder is found again (a player by its id, a knot made again on
     * its fence), or the lead drops after 5 s; a holder gone, in another world or over 10 blocks off lets it go
     * (the lead dropped); over 4 blocks off the mob walks to it, and over 6 it is pulled towards it.
     */
    public void updateLeash() {
        if (this.world.isRemote) {
            return;
        }
        if (this.leashTag != null) {
            if (this.leashTag.hasKey("UUIDMost")) {
                java.util.UUID id = new java.util.UUID(this.leashTag.getLong("UUIDMost"), this.leashTag.getLong("UUIDLeast"));
                for (Entity2 entity : this.world.entities) {
                    if (entity instanceof Player2 && id.equals(entity.getUniqueId())) {
                        this.leashHolder = entity;
                    }
                }
            } else {
                BlockPos pos = new BlockPos(this.leashTag.getInt("X"), this.leashTag.getInt("Y"), this.leashTag.getInt("Z"));
                TargetSeekingEntity knot = TargetSeekingEntity.findTarget(this.world, pos);
                this.leashHolder = knot != null ? knot : TargetSeekingEntity.spawn(this.world, pos);
            }
            if (this.leashHolder != null || this.ticksExisted > 100) {
                this.leashTag = null;
                if (this.leashHolder == null) {
                    this.clearLeash(true);
                }
            }
        }
        if (this.leashHolder == null) {
            return;
        }
        double distance = this.getDistanceToEntity(this.leashHolder);
        if (this.leashHolder.isDead || this.leashHolder.world != this.world || distance > 10.0D) {
            this.clearLeash(true);
        } else if (distance > 4.0D) {
            this.getNavigator().tryMoveToEntity(this.leashHolder, 1.0D);
            if (distance > 6.0D) {
                this.motionX += (this.leashHolder.posX - this.posX) / distance * 0.1D;
                this.motionY += (this.leashHolder.posY - this.posY) / distance * 0.1D;
                this.motionZ += (this.leashHolder.posZ - this.posZ) / distance * 0.1D;
            }
        }
    }

    public Entity2 getLeashHolder() {
        return this.leashHolder;
    }

    public void setLeashHolder(Entity2 holder) {
        this.leashHolder = holder;
    }

    /** Ties the mob to the holder, as a lead knot does; notify would tell the watching players, whom no packet here tells. */
    public void attack(Entity2 holder, boolean notify) {
        this.setLeashHolder(holder);
    }

    public boolean hasName() {
        return this.getCustomName() != null && !this.getCustomName().isEmpty();
    }

    public World4 getWorld() {
        return this.world;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        this.maxY = this.getEntityBoundingBox().maxY;
        this.updateLeash();
    }

    /** Squared distance to a position, as the chase range is compared squared. */
    public double distanceTo(Vector3 pos) {
        return this.getDistanceSq(pos.getX(), pos.getY(), pos.getZ());
    }

    public double getDistanceSq(Entity2 other) {
        double dx = this.posX - other.posX;
        double dy = this.posY - other.posY;
        double dz = this.posZ - other.posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Sets up the mob's AI tasks; kinds of mob add theirs. */
    public void init() {
    }

    /** Sets the mob's base attributes; kinds of mob set theirs. */
    public void setupDefaults() {
    }

    /** Its end (setDead) under the name the slime's split overrides. */
    public void updateWander() {
        super.setDead();
    }

    @Override
    public void setDead() {
        this.updateWander();
    }

    /** Reacts to a status byte the server sent for this entity; kinds of mob handle theirs. */
    public void handleStatusUpdate(int id) {
    }

    public float getRenderScale() {
        return 1.0F;
    }

    public float getStandingEyeHeight() {
        return this.height * 0.85F;
    }

    public int getExpValue() {
        return this.experienceValue;
    }
}
