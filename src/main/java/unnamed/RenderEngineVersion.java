package unnamed;

/** The options of the video settings screen; the ones with a range are shown as sliders. */
public enum RenderEngineVersion {
    GRAPHICS(false),
    RENDER_DISTANCE(true),
    SMOOTH_LIGHTING(false),
    MAX_FRAMERATE(true),
    ANAGLYPH(false),
    VIEW_BOBBING(false),
    GUI_SCALE(false),
    ADVANCED_OPENGL(false),
    BRIGHTNESS(true),
    CLOUDS(false),
    PARTICLES(false),
    FULLSCREEN(false),
    VSYNC(false),
    MIPMAP_LEVELS(true),
    ANISOTROPIC_FILTERING(false),
    ANTIALIASING(false),
    FOG(false);

    public boolean slider;

    RenderEngineVersion(boolean slider) {
        this.slider = slider;
    }

    public boolean isSlider() {
        return slider;
    }

    /** The id a button for the option carries. */
    public int getId() {
        return ordinal();
    }

    /** The option with the id, or null for an unknown id. */
    public static RenderEngineVersion byId(int id) {
        RenderEngineVersion[] values = values();
        return id >= 0 && id < values.length ? values[id] : null;
    }
}
