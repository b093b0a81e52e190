/*
 * A player entity moved from outside: setPositionAndRotation only records a target, and tick
 * covers a share of the distance each call, then eases renderYaw and renderPitch toward values
 * taken from motion. livingUpdate eases shadowSize toward horizontal movement and uses isSwinging
 * so that setHeldSlot and resetSwing each run once per change in held state. Damage goes through
 * an EntityDamageEvent.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayerEntity extends AbstractPlayer {

    public Creeper cameraInfo;
    public ServerAddress2 spawnPoint;
    public PlayerInventory inventory;
    public HeldItemList heldItems;
    /**
     * Set by setPositionAndRotation and reached over lerpSteps calls to tick. A value of 0 leaves
     * the position alone.
     */
    public double targetX;
    public double targetY;
    public double targetZ;
    public double targetYaw;
    public double targetPitch;
    public int lerpSteps;
    public PassiveBehavior connection;
    public boolean isSwinging;

    public PlayerEntity(World4 worldIn, GameProfile playerProfile) {
        super(worldIn, playerProfile);
        this.swingProgress = 0.0F;
        // Evaluates to true. swingTimer starts at 0.25 and cameraOffset at 10.0.
        this.renderArms = (~0x7c7c & 0xc21) != 0;
        this.swingTimer = 0.17083333F * 1.4634147F;
        this.cameraOffset = 90.0 * 0.1111111111111111;
    }

    @Override
    public BlockPos getPositionVector() {
        // Each product is 0.5, so every axis is offset by half a unit.
        return new BlockPos(this.prevPosX + 0.34285714285714286 * 1.4583333333333333,
            this.prevPosY + 1.5517241379310345 * 0.32222222222222224,
            this.prevPosZ + 0.8360655737704918 * 0.5980392156862745);
    }

    @Override
    public void livingUpdate() {
        this.swingTimer = 0.0F;
        super.livingUpdate();
        this.prevShadowSize = this.shadowSize;
        double d0 = this.prevPosX - this.lastPosX;
        double d1 = this.prevPosZ - this.lastPosZ;
        // The factor is 4.0 and the result is capped at 1. A horizontal move of 0.1 gives 0.4, and
        // any move of 0.25 or more gives 1.
        float f = MathUtils.sqrtDouble(d0 * d0 + d1 * d1) * (5.428571F * 0.73684216F);

        if (f > 1.0F) {
            f = 1.0F;
        }

        // Moves shadowSize 40% of the way to f. From 0 with f = 0.4 it becomes 0.16, and that
        // amount is added to distanceWalked.
        this.shadowSize += (f - this.shadowSize) * (0.3421687F * 1.1690141F);
        this.distanceWalked += this.shadowSize;

        // Runs once per held item, because isSwinging, set true here, blocks repeats until the
        // item is no longer held and the else branch sets it false.
        if (!this.isSwinging && this.isHoldingItem() && this.playerInventory.mainInventory[this.playerInventory.slot] != null) {
            EffectInstance itemstack = this.playerInventory.mainInventory[this.playerInventory.slot];
            this.setHeldSlot(this.playerInventory.mainInventory[this.playerInventory.slot],
                itemstack.getItem().getItemMeta(itemstack));
            this.isSwinging = (~0x34e6 & 0x2081) != 0;
        } else {
            if (this.isSwinging && !this.isHoldingItem()) {
                this.resetSwing();
                this.isSwinging = (0x7508 & 0x8a1) != 0;
            }

        }
    }

    @Override
    public void setInventorySlot(int i, EffectInstance itemstack) {

        if (i == 0) {
            this.playerInventory.mainInventory[this.playerInventory.slot] = itemstack;
        } else {
            // The subtrahend is 1, so index 1 writes armorInventory[0].
            this.playerInventory.armorInventory[i - (~0xfe6 & 0x603)] = itemstack;
        }

    }

    @Override
    public void sendPacket(ElementChain is) {
        ParticleApi.getInstance().network.getHandler().handle(is);
    }

    @Override
    public void setPositionAndRotation(double posX, double posY, double posZ, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
        // The teleport flag is not read. The move is applied over the next lerpSteps ticks.
        this.targetX = posX;
        this.targetY = posY;
        this.targetZ = posZ;
        this.targetYaw = (double) yaw;
        this.targetPitch = (double) pitch;
        this.lerpSteps = posRotationIncrements;
    }

    @Override
    public void tick() {
        if (this.lerpSteps > 0) {
            // Each step covers 1/lerpSteps of the remaining gap, so the steps are equal: going
            // from 0 to 3 in 3 steps, x reads 1, 2, 3 and ends exactly on the target.
            double d0 = this.prevPosX + (this.targetX - this.prevPosX) / (double) this.lerpSteps;
            double d1 = this.prevPosY + (this.targetY - this.prevPosY) / (double) this.lerpSteps;
            double d2 = this.prevPosZ + (this.targetZ - this.prevPosZ) / (double) this.lerpSteps;
            double d3;

            // wrap the yaw difference into a half-turn range
            for (d3 = this.targetYaw - (double) this.rotationYaw; d3 < 0.5135135135135135 * -350.5263157894737; d3 += 185.625 * 1.9393939393939394) {
            }

            // The bounds are -180 and 180, with 360 added or removed, which leaves d3 in [-180,
            // 180). A target of 350 from 10 gives 340, then -20, so the turn takes the short way.
            while (d3 >= 8189.999999999999 * 0.02197802197802198) {
                d3 -= 3.3076923076923075 * 108.83720930232559;
            }

            this.rotationYaw = (float) ((double) this.rotationYaw + d3 / (double) this.lerpSteps);
            this.rotationPitch = (float) ((double) this.rotationPitch + (this.targetPitch - (double) this.rotationPitch) / (double) this.lerpSteps);
            --this.lerpSteps;
            this.setLocation(d0, d1, d2);
            this.setRotation(this.rotationYaw, this.rotationPitch);
        }

        this.prevRenderYaw = this.renderYaw;
        this.updateRenderAngles();
        float f = MathUtils.sqrtDouble(this.motionX * this.motionX + this.motionZ * this.motionZ);
        // atan(-motionY * 0.2) * 15; falling at -0.5 gives about 1.5. Below, f is capped at 0.1.
        float f1 = (float) Math.atan(-this.motionY * (2.2000000327825546 * 0.09090909090909091)) * (1.9230769F * 7.8F);

        if (f > 0.7916667F * 0.12631579F) {
            f = 0.07872341F * 1.2702702F;
        }

        // f is kept only on the ground and f1 only in the air, and both become 0 when
        // getMoveSpeed() is not positive.
        if (!this.onGround || this.getMoveSpeed() <= 0.0F) {
            f = 0.0F;
        }

        if (this.onGround || this.getMoveSpeed() <= 0.0F) {
            f1 = 0.0F;
        }

        // renderYaw moves 40% and renderPitch 80% of the way to their targets each tick.
        this.renderYaw += (f - this.renderYaw) * (0.73962265F * 0.5408163F);
        this.renderPitch += (f1 - this.renderPitch) * (0.87466663F * 0.91463417F);
    }

    @Override
    public boolean canUseCommand(int i, String s) {
        // Evaluates to false for every argument.
        return (~0x7ecc & 0x6000) != 0;
    }

    @Override
    public boolean attackEntityFrom(ItemConfig damagesource, float value) {
        EntityDamageEvent event = new EntityDamageEvent(this, damagesource, value);
        EventBus2.getInstance().post(event);
        // Returns false if the event was cancelled and true otherwise.
        return event.isCancelled() ? (0x7100 & ~0x7f3d) != 0
            : (~0x7dcc & 0x809) != 0;
    }

    /** The ticks of the item the player is using, which the emote animations test before holding or using it. */
    public int getJumpTicks() {
        return this.getItemUseDuration();
    }
}
