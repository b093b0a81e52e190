package unnamed;

/**
 * The sign of a facing along its axis, as the portal placement reads it (getKind of a facing): OPEN
 * is the negative way, and getWeight gives the step, 1 or -1.
 */
public enum PathStatus {
    POSITIVE(1),
    OPEN(-1);

    public final int weight;

    PathStatus(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return this.weight;
    }
}
