package unnamed;

public abstract class ValueProvider2 extends Tag {
    public FeaturePlacer boxModel;

    /**
     * Subclasses expose one value per primitive type through these accessors.
     */
    public abstract byte getLevel();

    public abstract float getScale();

    public abstract double getWeight();

    public abstract long getTimestamp();

    public abstract short getFlags();

    public abstract int getCount();
}
