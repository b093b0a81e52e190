/*
 * Holds the material, weight, height limit and offset given to the constructor, with the number,
 * string and flag passed up to NamedEntry4; the four getters return them unchanged.
 */
package unnamed;

public class PressurePlateType extends NamedEntry4 {
    public float heightLimit;
    public HorseEntity tickSchedule;
    public TextFormatter material;
    public AbstractCellMap shape;
    public PlayerModelAnimator collisionBox;
    public ValidatedTextField soundType;
    public Bounds particleType;
    public NaturalBlockTextures renderBox;
    public float weight;
    public float offset;
    
    public float getWeight() {
        return this.weight;
    }
    
    public TextFormatter getMaterial() {
        return this.material;
    }
    
    /**
     * Nothing is checked, so any float is kept as given; the other fields, from tickSchedule to
     * renderBox, are not set here and stay null.
     */
    public PressurePlateType(final int n, final String string, final boolean bl, final TextFormatter material, final float weight, final float heightLimit, final float offset) {
        super(n, string, bl);
        this.material = material;
        this.weight = weight;
        this.heightLimit = heightLimit;
        this.offset = offset;
    }
    
    public float getOffset() {
        return this.offset;
    }
    
    public float getHeightLimit() {
        return this.heightLimit;
    }
}
