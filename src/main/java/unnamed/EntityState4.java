package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A posable stand: the rotations its model shows (head, and the two end points its limbs are
 * posed between), whether it is mirrored or hides its hat, and the tags commands give it. It wears
 * what a player puts on it (its Equipment saved), and a player's second blow within five ticks
 * breaks it, dropping it and what it wore.
 */
public class EntityState4 extends AnimatedEntity {
    public Vec3 velocity = new Vec3(0.0F, 0.0F, 0.0F);
    public Vec3 start = new Vec3(0.0F, 0.0F, 0.0F);
    public Vec3 end = new Vec3(0.0F, 0.0F, 0.0F);
    public boolean mirrored;
    public boolean hatHidden;
    public Set<String> tags = new HashSet<>();
    /** The age at the last blow that only shook it. */
    public int lastHit = -6;

    public EntityState4(World4 world) {
        super(world);
    }

    public Vec3 getVelocity() {
        return this.velocity;
    }

    public Vec3 getStart() {
        return this.start;
    }

    public Vec3 getEnd() {
        return this.end;
    }

    public boolean isMirrored() {
        return this.mirrored;
    }

    public boolean isHatHidden() {
        return this.hatHidden;
    }

    /** Whether the stand's name is shown over it (its renderer asks): only where it is set to be always shown. */
    public boolean isNeedsUpdate() {
        return this.isNameAlwaysShown();
    }

    public Set<String> getTags() {
        return this.tags;
    }

    /**
     * A use with an item puts it on: armour where it is worn, anything else in the hand, what was
     * there coming back to the player (one of a larger stack goes on an empty place only). With an
     * empty hand the player takes back what it holds, else the highest piece it wears.
     */
    @Override
    public boolean interact(Player player) {
        if (this.world.isRemote) {
            return true;
        }
        EffectInstance held = player.inventory.getHeldItem();
        int slot = held != null ? EquipmentSlots.getEntityId(held) : 0;
        for (int worn = 4; held == null && worn > 0 && this.getEquipment(slot) == null; --worn) {
            slot = worn;
        }
        EffectInstance there = this.getEquipment(slot);
        if (held != null && held.count > 1) {
            if (there == null) {
                this.push(slot, held.split(1));
            }
        } else {
            this.push(slot, held);
            player.inventory.mainInventory[player.inventory.slot] = there;
        }
        return true;
    }

    /**
     * Only a player's blows count: the first only shakes it, a second within five ticks breaks it (a
     * player in creative mode breaks it at once, and it drops nothing). The void's hit (the kill
     * command's) removes it.
     */
    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        if (this.world.isRemote || this.isDead || !(source.getTrueSource() instanceof Player2 player)) {
            if (source == ItemConfig.FlagComponent) {
                this.setDead();
            }
            return false;
        }
        if (!player.abilities.isCreativeMode) {
            if (this.ticksExisted - this.lastHit > 5) {
                this.lastHit = this.ticksExisted;
                return true;
            }
            this.dropItem(Items.ARMOR_STAND, 1);
            for (int slot = 0; slot < this.equipment.length; ++slot) {
                if (this.getEquipment(slot) != null) {
                    this.dropItem(this.getEquipment(slot), 0.0F);
                }
            }
        }
        this.setDead();
        return true;
    }

    /** What it wears is saved as Equipment: the hand, then the feet up to the head (an empty compound for an empty place). */
    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        super.writeEntityToNBT(tag);
        ListTag equipment = new ListTag();
        for (int slot = 0; slot < this.equipment.length; ++slot) {
            EffectInstance stack = this.getEquipment(slot);
            equipment.add(stack == null ? new CompoundTag() : stack.write(new CompoundTag()));
        }
        tag.putList("Equipment", equipment);
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        super.readEntityFromNBT(tag);
        ListTag equipment = tag.getList("Equipment", 10);
        for (int slot = 0; slot < equipment.size() && slot < this.equipment.length; ++slot) {
            this.push(slot, EffectInstance.load(equipment.getCompound(slot)));
        }
    }
}
