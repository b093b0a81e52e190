package unnamed;

/** Where a HUD mod stood (its offset from its anchor) when the HUD editor grabbed it. */
public class HudModPosition {
    public float x;
    public float y;

    public HudModPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
