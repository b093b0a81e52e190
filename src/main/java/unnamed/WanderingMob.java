/*
 * Animates a block-bound object each tick and stores an optional custom name. update() turns
 * toward a player found near the block and raises speed, or otherwise drifts and slows. It then
 * wraps and eases the angles.
 */
package unnamed;

import java.util.Random;

public class WanderingMob extends RegisteredType implements ResourceProvider, Updatable, Pathable {
    public float prevBodyPitch;
    public float bodyYaw;
    public float pitch;
    public float prevYaw;
    public float yaw;
    public LocalizedException2 inventory;
    public String customName;
    public int tickCount;
    public float walkSpeed;
    public float prevTurnSpeed;
    public float turnSpeed;

    public Motion motion;
    public Inventory3 attributes;
    public TextUtils pose;
    public Units transform;
    public AbstractLinkedSet dimensions;
    public ElementState shape;

    public float pitchDelta;
    public static Random random = new Random();

    @Override
    public String getDisplayName() {
        return StringTable2.entries[0x2bbb & ~0x3846];
    }

    @Override
    public void update() {
        // These copies are taken before this tick's changes, so the prev fields hold last tick's
        // values.
        this.prevYaw = this.walkSpeed;
        this.prevBodyPitch = this.pitch;

        // Offsets of 0.5 search from the block's center with range 3.0. A null result means no
        // player was found.
        Player2 player = this.host.createEntity(
                location.getX() + 0.5f,
                location.getY() + 0.5f,
                location.getZ() + 0.5f,
                3.0
        );

        if (player != null) {
            double playerDeltaX = player.posX - (location.getX() + 0.5f);
            double playerDeltaZ = player.posZ - (location.getZ() + 0.5f);

            this.yaw = (float) MathUtils.atan2(playerDeltaZ, playerDeltaX);
            this.walkSpeed += 0.1f;

            // pitchDelta jumps while walkSpeed is still under 0.5 after the increment, or on a
            // random chance.
            if (this.walkSpeed < 0.5f || random.nextInt(0xa28 & ~0x5fc5) == 0) {
                float pitchSave = this.pitchDelta;

                // Two nextInt(4) draws differ by -3..3 and can cancel, so the loop repeats until
                // pitchDelta changes.
                do {
                    this.pitchDelta += (random.nextInt(4) - random.nextInt(4));
                } while (pitchSave == this.pitchDelta);
            }
        } else {
            this.yaw += 0.02f;
            this.walkSpeed -= 0.1f;
        }

        // keep both angles within [-PI, PI)
        while (this.pitch >= 3.1415927f) {
            this.pitch -= 6.2831855f;
        }

        while (this.pitch < -3.1415927f) {
            this.pitch += 6.2831855f;
        }

        while (this.yaw >= 3.1415927f) {
            this.yaw -= 6.2831855f;
        }

        while (this.yaw < -3.1415927f) {
            this.yaw += 6.2831855f;
        }

        float baudControl;
        // This is the shortest signed turn from pitch to yaw. For example, pitch 3.0 and yaw -3.0
        // give -6.0, which wraps to about 0.283, so pitch moves 0.113 across the wrap.
        for (baudControl = this.yaw - this.pitch; baudControl >= 3.1415927f; baudControl -= 6.2831855f) {
        }

        while (baudControl < -3.1415927f) {
            baudControl += 6.2831855f;
        }

        this.pitch += baudControl * 0.4f;
        this.walkSpeed = MathUtils.clampFloat(this.walkSpeed, 0.0f, 1.0f);
        ++this.tickCount;

        this.prevTurnSpeed = this.bodyYaw;
        // With pitchDelta 2 and bodyYaw 0, the wanted step of 0.8 clamps to 0.2. turnSpeed then
        // moves 90% of the way to 0.18, and bodyYaw becomes 0.18.
        float turnSpeedDelta = (this.pitchDelta - this.bodyYaw) * 0.4f;
        float turnSpeedDelta2 = 0.2f;
        float turnSpeedClamped = MathUtils.clampFloat(turnSpeedDelta, -turnSpeedDelta2, turnSpeedDelta2);

        this.turnSpeed += (turnSpeedClamped - this.turnSpeed) * 0.9f;
        this.bodyYaw += this.turnSpeed;
    }

    @Override
    public void readData(CompoundTag tag) {
        super.readData(tag);

        // customName changes only if the tag holds the key.
        if (tag.hasKey(ClientStrings.STRINGS[~0xc25 & 0x7ec], 0xa1f & 0x40a8)) {
            this.customName = tag.getString(ClientStrings.STRINGS[0x3c8 & ~0x2c34]);
        }
    }

    @Override
    public void writeData(CompoundTag tag) {
        super.writeData(tag);
        // Unset names are never written, which matches the key check in readData.
        if (this.isEnabled()) {
            tag.setString(ClientStrings.STRINGS[0x3ce & ~0x7437], this.customName);
        }
    }

    @Override
    public SlotManager createEntity(EntityView renderer, Player2 player) {
        return new PanelModel(renderer, this.host, this.location);
    }

    /** The window kind the client opens its enchanting screen for (the label is the table's name). */
    @Override
    public String getGuiId() {
        return "minecraft:enchanting_table";
    }

    @Override
    public SlotManager resolve(EntityView view, Player2 player) {
        return this.createEntity(view, player);
    }

    @Override
    public boolean isEnabled() {
        // Requires a non-null, non-empty customName. The null check short-circuits before length()
        // is called.
        return this.customName != null && this.customName.length() > 0x0 & ((0x614d & 0x4b1b) != 0);
    }

    @Override
    public ElementChain getOwner() {
        // A custom name is shown as literal text, while the default label goes through a formatted
        // message.
        return this.isEnabled() ? new TextComponent2(this.getLabel()) : new FormattedMessage(this.getLabel(), new Object[0x3408 & 0x281]);
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

    @Override
    public String getLabel() {
        return this.isEnabled() ? this.customName : TextTable3.entries[~0x74e5 & 0x372];
    }
}
