/*
 * A named, weighted Measurable whose identity is its name alone. equals and hashCode both use only
 * the name, so values with the same name match whatever their weight, parent or dead flag. copy()
 * returns the parent given at construction rather than building a new object.
 */
package unnamed;

public abstract class AbstractNamedValue implements Measurable {

    public String name;

    public double weight;

    public AbstractTexture texture;

    public Walker walker;

    public Measurable parent;

    public VoxelChunk chunk;

    public AbstractOverlayScreen screen;

    public boolean dead;

    /**
     * Returns this so the call can be chained after construction.
     */
    public AbstractNamedValue setDead(boolean dead) {
        this.dead = dead;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Measurable && name.equals(((Measurable) object).getName());
    }

    /**
     * A null name is rejected because equals and hashCode dereference it. The check runs after the
     * fields are assigned, but the throw means no such instance is returned.
     */
    public AbstractNamedValue(Measurable copy, String name, double weight) {
        parent = copy;
        this.name = name;
        this.weight = weight;
        if (name == null) {
            throw new IllegalArgumentException(StringTable.strings[920]);
        }
    }

    @Override
    public Measurable copy() {
        return parent;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean isDead() {

        return this.dead;

    }

    @Override
    public double getWeight() {
        return weight;
    }
}
