/*
 * Extends ActionBase, keyed by a TrackerKind and a slot index. The constructor takes its default
 * id and its weight from the kind, then registers the instance with a shared handler. The instance
 * methods read and write one integer held in a nested compound tag on a stack. Only the ACTIVE
 * kind uses that tag: for any other kind writeToNbt throws, getStoredCount returns a fixed value
 * and clearLock does nothing. getCost returns the stored integer, with constants used when the
 * argument is positive or the stored value is negative.
 */
package unnamed;

public class EntityTracker2
extends ActionBase {
    public int entityId;
    public TrackerKind owner12;
    public int slotIndex;
    public int baseId;
    /**
     * Created once in the static initializer, which runs before any constructor, and passed to the
     * registry for every instance.
     */
    public static BaseHandler sharedCache;
    public DataWatcher dataWatcher;
    public static int[] flags;
    public static String[] names;

    public EntityTracker2(TrackerKind ownerType, int n, int n2) {
        this.owner12 = ownerType;
        this.slotIndex = n2;
        this.entityId = n;
        // Default id and weight are both looked up by the slot index n2, while n is only stored as
        // entityId.
        this.baseId = ownerType.getDefault(n2);
        this.setWeight(ownerType.getCost(n2));
        this.maxCount = 0x1829 & ~0x5eee;
        this.setDropType(DropTypes.canBePushed);
        // Registration comes last, so the registry receives an instance whose fields and settings
        // are already set.
        Registry.registry.register(this, sharedCache);
    }

    @Override
    public boolean isCompatible(EffectInstance effectInstance, EffectInstance effectInstance2) {
        // When the owner kind's mode equals the second stack's item, a fixed constant is returned
        // instead of the superclass check.
        return this.owner12.getMode() == effectInstance2.item() ? (0x6c71 & 0x110f) != 0 : super.isCompatible(effectInstance, effectInstance2);
    }

    @Override
    public EffectInstance filter(EffectInstance effectInstance, World4 world, Player2 abstractClientPlayerEntity) {
        // The slot index is the stack's entity id minus a fixed offset. The slot is set from the
        // stack's count only when getSlot returns null there, and the stack's count is then
        // overwritten with a constant.
        int n = EquipmentSlots.getEntityId(effectInstance) - (0x11a3 & 0x6049);
        if (abstractClientPlayerEntity.getSlot(n) == null) {
            abstractClientPlayerEntity.setSlot(n, effectInstance.getCount());
            effectInstance.count = 0x104 & ~0x77c7;
        }
        return effectInstance;
    }

    public boolean isSupported(EffectInstance effectInstance) {
        // A non-ACTIVE kind, a stack with no profile, or a tag without the outer key each yield a
        // constant. Otherwise the result is whether the nested compound holds the inner key.
        return this.owner12 != TrackerKind.ACTIVE ? (0x2162 & 0xa00) != 0 : (!effectInstance.hasProfile() ? (0x611 & ~0x3efb) != 0 : (!effectInstance.getTag().hasKey(Messages.strings[~0x7435 & 0x64e], 0x624b & 0x142a) ? (0x91 & 0x7804) != 0 : effectInstance.getTag().getCompound(Messages.strings[0x165a & 0x226a]).hasKey(Messages.strings[0x4275 & 0x3d0], ~0x6ddc & 0x210f)));
    }

    public void writeToNbt(EffectInstance effectInstance, int n) {
        if (this.owner12 != TrackerKind.ACTIVE) {
            throw new UnsupportedOperationException(ChatStrings.strings[~0x7b00 & 0xff]);
        }
        CompoundTag compoundTag = effectInstance.getTag();
        // A missing tag is created and attached first, so the writes below go onto the stack's own
        // tag.
        if (compoundTag == null) {
            compoundTag = new CompoundTag();
            effectInstance.setTag(compoundTag);
        }
        CompoundTag compoundTag2 = compoundTag.getCompound(Messages.strings[0x126f & ~0x74b5]);
        // The compound is put under the outer key only when that key is absent, so an existing
        // entry is not replaced.
        if (!compoundTag.hasKey(Messages.strings[~0x75a4 & 0x53ca], 0x48bb & ~0x7bb1)) {
            compoundTag.put(Messages.strings[0x4a7b & ~0x58b1], compoundTag2);
        }
        compoundTag2.putInt(Messages.strings[0x257 & 0x3250], n);
    }

    public int getStoredCount(EffectInstance effectInstance) {
        if (this.owner12 != TrackerKind.ACTIVE) {
            return ~0 & ~0;
        }
        CompoundTag compoundTag = effectInstance.getTag();
        if (compoundTag != null) {
            CompoundTag compoundTag2 = compoundTag.getCompound(Messages.strings[0x2a5b & 0x2ce]);
            // Falls through to the final constant when the tag, the nested compound or the integer
            // key is missing.
            if (compoundTag2 != null && compoundTag2.hasKey(Messages.strings[~0x3d29 & 0x1350], 0x5643 & 0x2083)) {
                return compoundTag2.getInt(Messages.strings[0x650 & 0x7a5c]);
            }
        }
        return 0x1aa6540 & 0x80a0e552;
    }

    @Override
    public int getCost(EffectInstance effectInstance, int n) {
        // A positive n returns a constant without reading the stack. For n of zero or below, the
        // stored count is used, and a negative stored value is replaced by a constant.
        if (n > 0) {
            return 0x41ffffff & 0x20ffffff;
        }
        int n2 = this.getStoredCount(effectInstance);
        if (n2 < 0) {
            n2 = 0x18ffffff & 0x80ffffff;
        }
        return n2;
    }

    @Override
    public int getWeight() {
        return this.owner12.getValue();
    }

    public TrackerKind getOwner() {
        return this.owner12;
    }

    public void clearLock(EffectInstance effectInstance) {
        if (this.owner12 == TrackerKind.ACTIVE) {
            CompoundTag compoundTag = effectInstance.getTag();
            if (compoundTag != null) {
                CompoundTag compoundTag2 = compoundTag.getCompound(Messages.strings[0x34a & ~0x7591]);
                // Only the inner key is removed; the outer compound stays on the tag.
                if (compoundTag2.contains(Messages.strings[0x4258 & 0x2f1])) {
                    compoundTag2.remove(Messages.strings[0x465c & 0x252]);
                }
            }
        }
    }

    public static int[] getFlags() {
        return flags;
    }

    static {
        // Fills the static flags and names tables once, when the class loads; the names are taken
        // from ChatStrings entries.
        int[] nArray = new int[0x2b14 & 0x442f];
        nArray[0x3c00 & 0x241] = 0x78bb & 0x40b;
        nArray[0x4b & 0x5111] = 0x1c10 & 0x10;
        nArray[~0x1ff5 & 0x126] = 0xf & 0x700f;
        nArray[~0x6ff8 & 0x88b] = 0x200f & 0x19d;
        flags = nArray;
        String[] stringArray = new String[0x10c5 & ~0x3cfb];
        stringArray[0x4214 & 0x548] = ChatStrings.strings[0x1110 & 0x968];
        stringArray[~0x3df4 & 0x2d01] = ChatStrings.strings[0x32b & ~0x3e7a];
        stringArray[0x5022 & ~0x7ee5] = ChatStrings.strings[0x2103 & 0x18a];
        stringArray[~0x29cc & 0x883] = ChatStrings.strings[0x123 & 0x5383];
        names = stringArray;
        sharedCache = new EntityPushHandler();
    }

    /** The armour piece wears out after its material's durability for its slot. */
    public ActionBase setWeight(int durability) {
        return this.setMaxDamage(durability);
    }

    /** Files the armour piece under its creative tab. */
    public ActionBase setDropType(DropTypes tab) {
        return this.setCreativeTab(tab);
    }
}
