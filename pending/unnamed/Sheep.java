package unnamed;

/** The sheep: a fleece of one dye colour, which shears take off and dye changes while it grows. */
public class Sheep extends AbstractAerialMob {
    public Descriptors color = Descriptors.WHITE;
    public boolean sheared;

    public Sheep(World4 world) {
        super(world);
        this.setSize(0.9F, 1.3F);
    }

    public Descriptors getColor() {
        return this.color;
    }

    public void setColor(Descriptors color) {
        this.color = color;
    }

    public boolean isSheared() {
        return this.sheared;
    }

    /** The lamb two sheep breed. */
    @Override
    public AbstractTrackedEntity copyWith(AbstractTrackedEntity entity) {
        return new Sheep(this.world);
    }
}
