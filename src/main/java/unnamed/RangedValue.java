package unnamed;

/** A named value kept between a minimum and a maximum; each kind names its own tooltip key. */
public abstract class RangedValue {
    public String name;
    public float min;
    public float max;

    public RangedValue(String name, float min, float max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }

    public abstract String getTooltipKey();
}
