package unnamed;

import com.mojang.authlib.GameProfile;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The player this client controls (the client's player field): a client player that also holds
 * its connection to the server it plays on.
 */
public class ClientPlayer extends AbstractPlayer {
    public PlayerConnection connection;

    public ClientPlayer(World4 world, GameProfile profile, PlayerConnection connection) {
        super(world, profile);
        this.connection = connection;
        // The movement keys' state, read from the game's key bindings (the movement handler steps it each tick).
        this.parent = new KeyboardInput(ParticleApi.getInstance().options);
        // the skin page's cape switch shows or hides its cape (gfx's request)
        ParticleApi.getInstance().options.applyShownParts(this);
    }

    /** The player's own name, which the chat's name filter hides in messages. */
    public String getToken() {
        return this.getName();
    }

    /** The points the player gathered, which the death screen shows. */
    public int score;

    public int getScore() {
        return this.score;
    }

    /** Plays a sound at the player (the config screen's refusal click). */
    public void play(String sound, float volume, float pitch) {
        this.playSound(sound, volume, pitch);
    }

    /** Whether the player only watches: the terrain setup then culls nothing behind it. */
    public boolean h_() {
        return this.isSpectator();
    }

    /** Brings the dead player back from the death screen: the server is asked to respawn it (a new player comes with its answer). */
    public void respawn() {
        this.connection.sendPacket(new ElementHolder(BaseElement.PERFORM_RESPAWN));
        this.isDead = false;
        this.deathTime = 0;
        this.setHealth(this.getMaxHealth());
        BlockPos spawn = this.world.getSpawnPoint();
        if (spawn != null) {
            this.setPosition(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
        }
    }

    public static final Logger LOGGER = LogManager.getLogger();

    /** Shows the player a message: a line in the HUD's chat view (which writes it to the game's log as chat). */
    public void addMessage(ElementChain message) {
        ParticleApi.getInstance().ingameGui.handle(message);
    }

    /** A plain chat line for the player, shown as addMessage shows it. */
    public void sendMessage(CompositeNode message) {
        this.addMessage(message);
    }

    /** Sends a chat line the server rules held back, once the player confirmed it. */
    public void handleMessage(String message) {
        this.sendChatMessage(message);
    }

    /** The ticks the player has lived, which the hit display compares with the tick of its last hit. */
    public int getCurrentTime() {
        return this.ticksExisted;
    }

    /** The player's statistics and achievements, which the achievements and statistics screens show. */
    public DependencyTracker stats = new DependencyTracker();

    public DependencyTracker getTime() {
        return this.stats;
    }

    /** The emote camera state (BaseResource turns the view back once an emote that turned it ends). */
    public EmoteCamera server = new EmoteCamera();

    public EmoteCamera getServer() {
        return this.server;
    }

    // ---- the player's own movement, each tick, and what the server hears of it

    /** Where the server last heard the player was and looked, and the ticks since it heard the place. */
    public double lastReportedX;
    public double lastReportedY;
    public double lastReportedZ;
    public float lastReportedYaw;
    public float lastReportedPitch;
    public boolean lastOnGround;
    public boolean lastSneaking;
    public boolean lastSprinting;
    public int positionUpdateTicks;
    /** Whether jump was held last tick (a new press counts toward the double-tap that starts or stops flying). */
    public boolean jumpHeld;

    /**
     * The movement keys move the player: on foot with gravity, jumping from the ground, slowed by
     * sneaking, faster sprinting; in creative flight up with jump and down with sneak. Blocks stop it.
     */
    @Override
    public void onLivingUpdate() {
        // the arm's swing steps on, as the other players' does (PlayerEntity)
        this.updateRenderAngles();
        // its head looks where it turned (the other players' comes from the server's head-look packet)
        this.headYaw = this.rotationYaw;
        if (this.flyToggleTimer > 0) {
            this.flyToggleTimer--;
        }
        // where the player may fly, two jump presses within 7 ticks start or stop flying
        boolean jump = ParticleApi.getInstance().options.jumpKey.isPressed();
        if (jump && !this.jumpHeld && this.abilities.canFly && this.ridingEntity == null) {
            if (this.flyToggleTimer == 0) {
                this.flyToggleTimer = 7;
            } else {
                this.flyControl.enabled = !this.abilities.flying;
                this.refreshFlyState();
                this.flyToggleTimer = 0;
            }
        }
        this.jumpHeld = jump;
        // A module (toggle sprint) may take the update over: it steps the keys and the sprint itself, then moves the player.
        PlayerState state = new PlayerState(this::moveByInput, this, this.sprintToggleTimer, this.inPortal, this.flyToggleTimer, this.horseJumpPowerCounter, this.horseJumpPower);
        EventManager.post(state);
        if (this.ridingEntity != null) {
            // on a vehicle (a horse, a cart, a boat) the player sits where it carries it; the sneak key tells the server to get off
            this.parent.reset();
            this.sneaking = this.parent.onGround;
            this.motionX = this.motionY = this.motionZ = 0.0D;
            this.ridingEntity.updateRiderPosition();
        } else if (!state.isActive()) {
            this.parent.reset();
            this.setSprinting(this.parent.speed * 0.98F > 0.6F && !this.parent.onGround && (this.sprinting || ParticleApi.getInstance().options.sprintKey.isPressed()));
            this.moveByInput();
        }
    }

    /** A flight started or stopped here is told to the server with the abilities packet (its flying flag). */
    @Override
    public void refreshFlyState() {
        super.refreshFlyState();
        this.connection.sendPacket(new EntityState2(PlayerList.getAbilities(this)));
    }

    /** Moves the player by the movement keys' state, sprinting as isSprinting says. */
    public void moveByInput() {
        float strafe = this.parent.jumpHeight * 0.98F;
        float forward = this.parent.speed * 0.98F;
        boolean jump = this.parent.flying;
        boolean sneak = this.parent.onGround;
        this.sneaking = sneak;
        this.sprinting = this.isSprinting() && forward > 0.6F && !sneak;
        if (this.getHealth() <= 0.0F) {
            return;
        }
        boolean flying = this.abilities.flying;
        // In water or lava (the client world's blocks at the body; water's current pushes it) the player swims: slower, buoyed, rising while jump is held.
        this.inWater = this.world.isRegionInBox(this.getEntityBoundingBox().expand(0.0D, -0.4D, 0.0D).contract(0.001D, 0.001D, 0.001D), Material.WATER, this);
        this.inLava = this.world.isMaterialInBox(this.getEntityBoundingBox().expand(-0.1D, -0.4D, -0.1D), Material.LAVA);
        if (!flying && (this.inWater || this.inLava)) {
            this.fallDistance = 0.0F;
            this.swim(strafe, forward, jump, this.inWater ? 0.8D : 0.5D);
            return;
        }
        if (flying) {
            this.motionY += (jump ? 0.15D : 0.0D) - (sneak ? 0.15D : 0.0D);
        } else if (jump && this.onGround) {
            this.motionY = 0.42D;
            if (this.sprinting) {
                float yaw = this.rotationYaw * (float) Math.PI / 180.0F;
                this.motionX -= Math.sin(yaw) * 0.2F;
                this.motionZ += Math.cos(yaw) * 0.2F;
            }
        }
        float friction = this.onGround ? 0.546F : 0.91F;
        float acceleration = this.onGround ? 0.1F * 0.16277136F / (friction * friction * friction) : 0.02F;
        // the movement speed's modifiers (a speed or slowness effect) scale the walking
        AttributeInstance speed = this.getAttribute(EntityCodec.MOVEMENT_SPEED);
        if (this.onGround && speed.getBaseValue() > 0.0D) {
            acceleration *= (float) (speed.getValue() / speed.getBaseValue());
        }
        if (this.sprinting) {
            acceleration *= flying ? 2.0F : 1.3F;
        }
        if (flying) {
            acceleration = this.sprinting ? 0.1F : 0.05F;
        }
        float amount = strafe * strafe + forward * forward;
        if (amount >= 1.0E-4F) {
            amount = acceleration / Math.max(1.0F, (float) Math.sqrt(amount));
            float sin = (float) Math.sin(this.rotationYaw * Math.PI / 180.0D);
            float cos = (float) Math.cos(this.rotationYaw * Math.PI / 180.0D);
            this.motionX += (strafe * amount * cos - forward * amount * sin);
            this.motionZ += (forward * amount * cos + strafe * amount * sin);
        }
        // on a ladder or vines the player sinks slowly and goes up while walking into them
        boolean climbing = !flying && this.isOnLadder();
        if (climbing) {
            this.motionY = Math.max(this.motionY, -0.15D);
        }
        this.moveWithCollisions(this.motionX, this.motionY, this.motionZ);
        if (climbing && this.collidedHorizontally) {
            this.motionY = 0.2D;
        }
        if (flying) {
            this.motionY *= 0.6D;
        } else {
            this.motionY = (this.motionY - 0.08D) * 0.98D;
        }
        this.motionX *= friction;
        this.motionZ *= friction;
    }

    /** One tick in a liquid: a slow push by the keys, jump lifts, the liquid drags (drag keeps that much of the motion) and the body sinks a little; at a bank it climbs out. */
    public void swim(float strafe, float forward, boolean jump, double drag) {
        if (jump) {
            this.motionY += 0.04D;
        }
        float amount = strafe * strafe + forward * forward;
        if (amount >= 1.0E-4F) {
            amount = 0.02F / Math.max(1.0F, (float) Math.sqrt(amount));
            float sin = (float) Math.sin(this.rotationYaw * Math.PI / 180.0D);
            float cos = (float) Math.cos(this.rotationYaw * Math.PI / 180.0D);
            this.motionX += (strafe * amount * cos - forward * amount * sin);
            this.motionZ += (forward * amount * cos + strafe * amount * sin);
        }
        double startY = this.posY;
        this.moveWithCollisions(this.motionX, this.motionY, this.motionZ);
        this.motionX *= drag;
        this.motionY = this.motionY * drag - 0.02D;
        this.motionZ *= drag;
        AxisAlignedBB above = this.getEntityBoundingBox().offset(this.motionX, this.motionY + 0.6D - this.posY + startY, this.motionZ);
        if (this.collidedHorizontally && this.world.getCollisionBoxes(this, above).isEmpty() && !this.world.isLiquidAt(above)) {
            this.motionY = 0.3D;
        }
    }

    /** Moves by the amounts as far as the blocks let it (a spectator through them), y first; a blocked axis stops its motion. Sneaking on the ground, it goes no farther than there is ground under it (each way cut back by 0.05 until there is). */
    public void moveWithCollisions(double dx, double dy, double dz) {
        if (this.noClip) {
            this.setPosition(this.posX + dx, this.posY + dy, this.posZ + dz);
            this.onGround = false;
            return;
        }
        if (this.sneaking && this.onGround && !this.abilities.flying) {
            while (dx != 0.0D && this.world.getCollisionBoxes(this, this.getEntityBoundingBox().offset(dx, -1.0D, 0.0D)).isEmpty()) {
                dx = edgeStep(dx);
            }
            while (dz != 0.0D && this.world.getCollisionBoxes(this, this.getEntityBoundingBox().offset(0.0D, -1.0D, dz)).isEmpty()) {
                dz = edgeStep(dz);
            }
            while (dx != 0.0D && dz != 0.0D && this.world.getCollisionBoxes(this, this.getEntityBoundingBox().offset(dx, -1.0D, dz)).isEmpty()) {
                dx = edgeStep(dx);
                dz = edgeStep(dz);
            }
            this.motionX = dx;
            this.motionZ = dz;
        }
        if (this.moveAgainstBlocks(dx, dy, dz) != dy) {
            this.fallDistance = 0.0F;
        }
        // the blocks it stands in are told, as the game's own moves tell them (soul sand slows it)
        this.tickAfterMove();
    }

    /** A sneaking step cut back by 0.05 toward none. */
    public static double edgeStep(double d) {
        return Math.abs(d) < 0.05D ? 0.0D : d - Math.signum(d) * 0.05D;
    }

    /** The mouse turns the view: yaw freely, pitch between straight down and straight up. */
    public void turn(float yaw, float pitch) {
        this.rotationYaw = this.rotYaw = this.yaw = this.rotationYaw + yaw * 0.15F;
        this.rotationPitch = this.rotPitch = this.pitch = Math.max(-90.0F, Math.min(90.0F, this.rotationPitch - pitch * 0.15F));
    }

    /** The arm swings (an attack or a use). */
    public void swingItem() {
        this.swingProgress = this.prevSwingProgress = 0.0F;
    }

    /** A typed chat line or command goes to the server, unless a listener of its TextMessage (a server rule) holds it back; they may rewrite it. */
    public void sendChatMessage(String message) {
        TextMessage event = new TextMessage(message);
        EventManager.post(event);
        if (!event.cleared) {
            this.connection.sendPacket(new StringNode(event.getMessage()));
        }
    }

    /**
     * Tells the server what changed since it last heard: sneaking and sprinting, then the place
     * and look together, the place alone (at least once a second), the look alone, or only
     * whether the player stands on the ground.
     */
    public void sendMovement() {
        if (this.isSneaking() != this.lastSneaking) {
            this.lastSneaking = this.isSneaking();
            this.connection.sendPacket(new SimplePacket(this, this.lastSneaking ? PacketAction.START_SNEAKING : PacketAction.STOP_SNEAKING));
        }
        if (this.sprinting != this.lastSprinting) {
            this.lastSprinting = this.sprinting;
            this.connection.sendPacket(new SimplePacket(this, this.sprinting ? PacketAction.START_SPRINTING : PacketAction.STOP_SPRINTING));
        }
        if (this.ridingEntity != null) {
            // on a vehicle: the look and the steer keys (sideways, forward, jump, sneak), which the vehicle goes by; the server seats the rider
            this.connection.sendPacket(new FloatDataTag(this.rotationYaw, this.rotationPitch, this.onGround));
            this.connection.sendPacket(new InputPacket(this.parent.jumpHeight, this.parent.speed, this.parent.flying, this.parent.onGround));
            return;
        }
        double dx = this.posX - this.lastReportedX;
        double dy = this.getEntityBoundingBox().minY - this.lastReportedY;
        double dz = this.posZ - this.lastReportedZ;
        boolean moved = dx * dx + dy * dy + dz * dz > 9.0E-4D || ++this.positionUpdateTicks >= 20;
        boolean turned = this.rotationYaw != this.lastReportedYaw || this.rotationPitch != this.lastReportedPitch;
        if (moved && turned) {
            this.connection.sendPacket(new PositionalDataPacket(this.posX, this.getEntityBoundingBox().minY, this.posZ, this.rotationYaw, this.rotationPitch, this.onGround));
        } else if (moved) {
            this.connection.sendPacket(new PositionUpdate(this.posX, this.getEntityBoundingBox().minY, this.posZ, this.onGround));
        } else if (turned) {
            this.connection.sendPacket(new FloatDataTag(this.rotationYaw, this.rotationPitch, this.onGround));
        } else {
            this.connection.sendPacket(new ControllerState(this.onGround));
        }
        if (moved) {
            this.lastReportedX = this.posX;
            this.lastReportedY = this.getEntityBoundingBox().minY;
            this.lastReportedZ = this.posZ;
            this.positionUpdateTicks = 0;
        }
        if (turned) {
            this.lastReportedYaw = this.rotationYaw;
            this.lastReportedPitch = this.rotationPitch;
        }
    }
}
