package unnamed;

public abstract class ValueProvider2 extends Tag {
    public FeaturePlacer boxModel;

    /**
     * Subclasses expose one value per primitive type through these accessors.
     */
    public abstract byte getLevel();

    public float getScale() {
        return this.getFloat();
    }

    public double getWeight() {
        return this.getDouble();
    }

    public abstract long getTimestamp();

    public abstract short getFlags();

    public abstract int getCount();

    // Further spellings of the accessors above and of the type id; ShortTag gives its id as getTier.
    public float getFloat() {
        return this.getScale();
    }

    public double getDouble() {
        return this.getWeight();
    }

    public byte getTier() {
        return super.getTypeId();
    }

    @Override
    public byte getTypeId() {
        return this.getTier();
    }
}
