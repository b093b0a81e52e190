package unnamed;

/** Sizes of the square effect buttons of the beacon screen (LabelWidget). */
public class LabelDefaults {
    /** A button is as high as it is wide, 22 pixels, to hold an 18-pixel icon with a border. */
    public static final int DEFAULT_HEIGHT = 22;
}
