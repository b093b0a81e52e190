package unnamed;

/**
 * The view the chunk grid is walked along: how far it reaches and its pitch in degrees. Zero
 * distance means no such view, and the whole grid is taken.
 */
public class ViewState {
    public static float viewDistance;
    public static float pitch;

    public static float getViewDistance() {
        return viewDistance;
    }
}
