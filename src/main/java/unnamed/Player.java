package unnamed;

/**
 * A player as the server-side game code sees it: whether it is still online, the vehicle it
 * mounts, where its messages go, and the checks made before it changes a block.
 */
public class Player extends Player2 {
    public boolean online = true;

    {
        // the skin parts shown: every part until its client's settings say otherwise
        this.getEntityData().add(AbstractPlayer.SHOWN_PARTS, (byte) 0x7F);
    }

    public Object owner;
    public Object gameRules;

    // The local player's movement state, which the movement handler steps each tick.
    /** The movement keys' state: forward and strafe input, jump and sneak. */
    public MotionState parent = new MotionState();
    /** Ticks of sprinting left. */
    public int cooldown;
    public int sprintToggleTimer;
    public int flyToggleTimer;
    public int horseJumpPowerCounter;
    public float horseJumpPower;
    /** How far the portal effect has come (0 to 1), this tick and the last. */
    public float flySpeed;
    public float prevFlySpeed;
    /** Ticks before a portal may take it again. */
    public int cooldownTicks;
    /** Whether it ran into a wall this tick. */
    public boolean isFlying;
    /** The connection its movement packets (a horse jump) go to the server through. */
    public PlayerConnection eventBus;

    /** The flight the movement handler steps: flying (enabled), may fly (allowFlying), may boost (active), fly speed. */
    public static class FlyControl {
        public boolean enabled;
        public boolean allowFlying;
        public boolean active;
        public float speed;

        public float getSpeed() {
            return this.speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }
    }

    public FlyControl flyControl = new FlyControl();

    /** The block it comes back to life at, and whether it is kept even without a bed there. */
    public BlockPos spawnPoint;
    public boolean spawnForced;

    public Player(World4 world) {
        super(world);
    }

    public Player(World4 world, com.mojang.authlib.GameProfile profile) {
        super(world, profile);
    }

    /** The way a sleeping player's body lies, in degrees, from the way it faced when it lay down. */
    public float getLyingRotation() {
        float yaw = Math.round(this.rotationYaw / 90.0F) * 90.0F;
        return ((90.0F - yaw) % 360.0F + 360.0F) % 360.0F;
    }

    public void setSprintToggleTimer(int ticks) {
        this.sprintToggleTimer = ticks;
    }

    public void setFlyToggleTimer(int ticks) {
        this.flyToggleTimer = ticks;
    }

    public void setHorseJump(int counter) {
        this.horseJumpPowerCounter = counter;
    }

    public void setSpeedFactor(float power) {
        this.horseJumpPower = power;
    }

    /** The jump power of the horse it rides (0 to 1). */
    public float getMotionSpeed() {
        return this.horseJumpPower;
    }

    /** The game mode sets whether it may fly, and ends a flight it no longer may make. */
    @Override
    public void setGameType(GameType type) {
        super.setGameType(type);
        this.flyControl.allowFlying = this.flyControl.active = this.abilities.canFly;
        this.flyControl.enabled = this.abilities.flying;
    }

    /** Takes a flight switched on or off into its abilities, which the server side reads. */
    public void refreshFlyState() {
        this.abilities.flying = this.flyControl.enabled && this.abilities.canFly;
    }

    /** Whether the block and the one above it let a player through. */
    public boolean isOpenBlockSpace(BlockPos pos) {
        return !this.world.getBlockState(pos).getBlock().isNormalCube()
                && !this.world.getBlockState(new BlockPos(pos.getX(), pos.getY() + 1, pos.getZ())).getBlock().isNormalCube();
    }

    /**
     * A corner of the player (x, y, z) in a block that stops it pushes the player toward the nearest
     * open side, a tenth of a block a tick (the movement handler probes its four corners each tick).
     * A player that passes through blocks (a spectator) is pushed by none.
     */
    public void pushOutOfBlocks(double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        if (this.noClip || this.isOpenBlockSpace(pos)) {
            return;
        }
        double[] distances = {x - pos.getX(), 1.0D - (x - pos.getX()), z - pos.getZ(), 1.0D - (z - pos.getZ())};
        int[][] sides = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        int side = -1;
        for (int i = 0; i < 4; i++) {
            if ((side < 0 || distances[i] < distances[side]) && this.isOpenBlockSpace(new BlockPos(pos.getX() + sides[i][0], pos.getY(), pos.getZ() + sides[i][1]))) {
                side = i;
            }
        }
        if (side >= 0 && sides[side][0] != 0) {
            this.motionX = 0.1D * sides[side][0];
        } else if (side >= 0) {
            this.motionZ = 0.1D * sides[side][1];
        }
    }

    public void setInPortal(boolean inPortal) {
        this.inPortal = inPortal;
    }

    public boolean isOnline() {
        return this.online && !this.isDead;
    }

    public boolean canEdit(Vector3 pos, Direction side, EffectInstance stack) {
        return this.canPlace(pos, side, stack);
    }

    public boolean canSee(BlockPos pos, Direction side, EffectInstance stack) {
        return this.abilities.mayEdit && !this.isSpectator();
    }

    /** Throws the stack from the player's eyes as an item in the world (the drop key's, a closing grid's): ahead along its look, or scattered around it (randomly); picked up again only after two seconds. */
    public void dropItem(EffectInstance stack, boolean randomly) {
        super.dropItem(stack, randomly);
        if (stack == null || stack.count <= 0 || this.world == null || this.world.isRemote) {
            return;
        }
        Entity3 item = new Entity3(this.world, this.posX, this.posY + this.getEyeHeight() - 0.3D, this.posZ, stack);
        item.pickupDelay = 40;
        if (randomly) {
            float speed = this.rand.nextFloat() * 0.5F, angle = this.rand.nextFloat() * (float) Math.PI * 2.0F;
            item.motionX = -Math.sin(angle) * speed;
            item.motionZ = Math.cos(angle) * speed;
            item.motionY = 0.2D;
        } else {
            Vector32 look = this.getLookVec();
            item.motionX = look.x * 0.3D;
            item.motionY = look.y * 0.3D + 0.1D;
            item.motionZ = look.z * 0.3D;
        }
        this.world.spawnEntity(item);
    }

    /** Keeps the block as the player's spawn point (forced: kept even without a bed there), as the spawn point command sets it. */
    public void setPosition(BlockPos pos, boolean forced) {
        this.spawnPoint = pos;
        this.spawnForced = forced;
    }
}
