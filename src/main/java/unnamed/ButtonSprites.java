package unnamed;

/**
 * Where each look of a toggle button sits in its texture: the plain looks in the first column,
 * the active ones in the second, and in each column the normal, hovered and disabled looks one
 * below the other, twenty pixels apart.
 */
public enum ButtonSprites {
    normal(0, 0),
    hovered(0, 20),
    disabled(0, 40),
    active(20, 0),
    activeHovered(20, 20),
    activeDisabled(20, 40);

    public int u;
    public int v;

    ButtonSprites(int u, int v) {
        this.u = u;
        this.v = v;
    }

    public int getU() {
        return this.u;
    }

    public int getV() {
        return this.v;
    }
}
