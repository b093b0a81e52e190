package unnamed;

/** The distance choices of ProfileManager's range settings: entries farther than the range are left out. */
public enum GaugePanelValue {
    /** No limit. */
    DEFAULT(Double.MAX_VALUE);

    public final double range;

    GaugePanelValue(double range) {
        this.range = range;
    }

    public double getRange() {
        return this.range;
    }
}
