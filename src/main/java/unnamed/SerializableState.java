/*
 * Tracks a position counter against a size limit for an owner, child and optional parent
 * EffectInstance, and saves and loads all of them through a CompoundTag. The constructors chain
 * down to the five-argument one, so counts default to position 0 and size 7. advance and expand
 * move the counter and the limit, and isAtEnd reports once position reaches size.
 */
package unnamed;

/**
 * Holds an owner, a child and an optional parent stack together with a position and size counter,
 * and can be saved to and loaded from a tag.
 */
public class SerializableState {
    public EffectInstance owner;
    public EffectInstance parent;
    public StateAttachment attachment;
    public StateMetadata metadata;
    public EffectInstance child;
    public int position;
    public int size;
    public boolean dirty;


    public SerializableState(EffectInstance owner, ActionBase transform) {
        // The transform is wrapped in a new EffectInstance that becomes the child, and the chain
        // sets parent to null.
        this(owner, new EffectInstance(transform));
    }

    public EffectInstance getParent() {
        return this.parent;
    }

    public SerializableState(EffectInstance owner, EffectInstance parent, EffectInstance child, int position, int size) {
        this.owner = owner;
        this.parent = parent;
        this.child = child;
        this.position = position;
        this.size = size;
        // 0x7FFF & 0x2000 & 0x2007 evaluates to 0x2000, which is nonzero, so dirty always starts
        // true here.
        this.dirty = (0x7FFF & 0x2000 & 0x2007) != 0;
    }

    public boolean hasParent() {
        return parent != null;
    }

    public void expand(int size) {
        this.size += size;
    }

    public int getSize() {
        return this.size;
    }

    public EffectInstance getChild() {
        return this.child;
    }

    public void rewind() {
        this.position = this.size;
    }

    public int getPosition() {
        return this.position;
    }


    public void load(CompoundTag tag) {
        this.owner = EffectInstance.load(tag.getCompound(StateStrings.STRINGS[0xEF]));
        this.child = EffectInstance.load(tag.getCompound(StateStrings.STRINGS[0xF0]));
        // 10: compound tag
        if (tag.hasKey(StateStrings.STRINGS[0xF1], 10)) {
            // Without a compound under this key, parent keeps its previous value, which is null
            // when reached from the tag constructor.
            this.parent = EffectInstance.load(tag.getCompound(StateStrings.STRINGS[0xF1]));
        }
        // 99: any numeric tag
        if (tag.hasKey(StateStrings.STRINGS[0xF2], 99)) {
            // The index is (0x8000 & 0x40) | 0xF2, which is 0xF2, so the value read matches the
            // key just checked.
            this.position = tag.getInt(StateStrings.STRINGS[0x8000 & 0x40 | 0xF2]);
        }
        if (tag.hasKey(StateStrings.STRINGS[0xF3], 99)) {
            this.size = tag.getInt(StateStrings.STRINGS[0xF3]);
        } else {
            // A missing size falls back to 7, the same default the three-argument constructor
            // uses.
            this.size = 7;
        }
        // 1: byte tag
        if (tag.hasKey(StateStrings.STRINGS[0xF4], 1)) {
            this.dirty = tag.getBoolean(StateStrings.STRINGS[0xF4]);
        } else {
            // 0x36 & 0x181B is 0x12, which is nonzero, so a missing flag loads as true.
            this.dirty = (0x7FFF & 0x36 & 0x181B) != 0;
        }
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        // Owner and child are written with no null check, so both must be set before save is
        // called.
        tag.put(StateStrings.STRINGS[0xEF], owner.write(new CompoundTag()));
        tag.put(StateStrings.STRINGS[0xF0], child.write(new CompoundTag()));
        if (parent != null) {
            tag.put(StateStrings.STRINGS[0xF1], parent.write(new CompoundTag()));
        }
        tag.putInt(StateStrings.STRINGS[0xF2], position);
        tag.putInt(StateStrings.STRINGS[0xF3], size);
        tag.putBoolean(StateStrings.STRINGS[0xF4], dirty);
        return tag;
    }

    public SerializableState(CompoundTag tag) {
        load(tag);
    }

    public boolean isDirty() {
        return this.dirty;
    }
    public SerializableState(EffectInstance owner, EffectInstance child) {
        this(owner, (EffectInstance) null, child);
    }

    /** The first item asked for, under the trade list screen's name. */
    public EffectInstance getPrimary() {
        return this.owner;
    }

    /** The second item asked for (may be null). */
    public EffectInstance getSecondary() {
        return this.parent;
    }

    /** The item given. */
    public EffectInstance getTertiary() {
        return this.child;
    }

    /** isAtEnd: the trade is used up. */
    public boolean isResolved() {
        return this.isAtEnd();
    }

    public boolean isAtEnd() {
        // With the defaults, seven calls to advance take position from 0 to 7 and make this true.
        return position >= size;
    }
    public SerializableState(EffectInstance owner, EffectInstance parent, EffectInstance child) {
        this(owner, parent, child, 0, 7);
    }
    public EffectInstance getOwner() {
        return this.owner;
    }

    public void advance() {
        this.position += 1;
    }
}
