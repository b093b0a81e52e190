package unnamed;

/**
 * A player as the server-side game code sees it: whether it is still online, the vehicle it
 * mounts, where its messages go, and the checks made before it changes a block.
 */
public class Player extends Player2 {
    public boolean online = true;
    public Object owner;
    public Object gameRules;
    public Entity2 messageTarget;

    public Player(World4 world) {
        super(world);
    }

    /** The way a sleeping player's body lies, in degrees, from the way it faced when it lay down. */
    public float getLyingRotation() {
        float yaw = Math.round(this.rotationYaw / 90.0F) * 90.0F;
        return ((90.0F - yaw) % 360.0F + 360.0F) % 360.0F;
    }

    public boolean isOnline() {
        return this.online && !this.isDead;
    }

    public void mount(PathingMob vehicle) {
        this.mountEntity(vehicle);
    }

    public boolean canEdit(Vector3 pos, Direction side, EffectInstance stack) {
        return this.canPlace(pos, side, stack);
    }

    public boolean canSee(BlockPos pos, Direction side, EffectInstance stack) {
        return !this.abilities.locked && !this.isSpectator();
    }

    public void dropItem(EffectInstance stack, boolean randomly) {
    }

    /** Moves the player to the block position, centred on it when asked. */
    public void setPosition(BlockPos pos, boolean centre) {
        double offset = centre ? 0.5D : 0.0D;
        this.setPosition(pos.getX() + offset, pos.getY(), pos.getZ() + offset, this.rotationYaw, this.rotationPitch);
    }
}
