package unnamed;

/**
 * The options that the options screens show, one constant an option, grouped by the screen that
 * lists them (each screen keeps its own array of them, in grid order). The id a widget carries is
 * the ordinal. A slider option has a range and a step (0: any value); the others are switches
 * that the options cycle through their values.
 */
public enum GameHost {
    /** The main options screen (MenuScreen): the field of view, and the notifications switch shown without a world. */
    OPTIONS(30.0F, 110.0F, 1.0F),
    DEFAULT_ICON,

    /** The chat screen (LayerRenderer2): visibility, colours, links, opacity, link prompt, scale, focused and unfocused height, width, reduced debug info. */
    FIRST,
    SECOND,
    THIRD,
    FOURTH(0.0F, 1.0F, 0.0F),
    FIFTH,
    SIXTH(0.0F, 1.0F, 0.0F),
    SEVENTH(0.0F, 1.0F, 0.0F),
    EIGHTH(0.0F, 1.0F, 0.0F),
    NINTH(0.0F, 1.0F, 0.0F),
    TENTH,

    /**
     * The video screen (ServerListScreen): graphics, render distance, smooth lighting, frame rate
     * limit, 3D anaglyph, view bobbing, GUI scale, brightness, clouds, particles, fullscreen,
     * vsync, mipmap levels, vertex buffers, entity shadows.
     */
    SampleWindow,
    World3(2.0F, 16.0F, 1.0F),
    ClientTick,
    ClientRender(10.0F, 260.0F, 10.0F),
    ResourceSet,
    ClientInput,
    ClientAudio,
    ClientNetwork(0.0F, 1.0F, 0.0F),
    Phase,
    ClientStorage,
    ClientWindow,
    ClientTimer,
    ClientPhysics(0.0F, 4.0F, 1.0F),
    ClientChunk,
    ClientEntity,

    /** The performance screen (ListScreen): smooth frame rate, smooth world, fast render, fast math, chunk updates, dynamic updates, lazy chunk loading. */
    SMOOTH_FPS,
    SMOOTH_WORLD,
    FAST_RENDER,
    FAST_MATH,
    CHUNK_UPDATES,
    DYNAMIC_UPDATES,
    LAZY_CHUNK_LOADING,

    /** The animation screen (ScreenController): eighteen switches, set all on or all off there too. */
    ROW_1_LEFT,
    ROW_1_RIGHT,
    ROW_2_LEFT,
    ROW_2_RIGHT,
    ROW_3_LEFT,
    ROW_3_RIGHT,
    ROW_4_LEFT,
    ROW_4_RIGHT,
    ROW_5_LEFT,
    ROW_5_RIGHT,
    ROW_6_LEFT,
    ROW_6_RIGHT,
    ROW_7_LEFT,
    ROW_7_RIGHT,
    ROW_8_LEFT,
    ROW_8_RIGHT,
    ROW_9_LEFT,
    ROW_9_RIGHT,

    /** The language screen's forced unicode font switch (ProxyPacketHandler, relabelled from ResourceListView). */
    HOST_KEY,
    /** The data-sharing switch of ResourceScreen. */
    ACTIVE,

    /** The controls screen (ScrollList2): invert mouse, mouse sensitivity, touchscreen. */
    EMOTE,
    CAPE(0.0F, 1.0F, 0.0F),
    ELYTRA,

    /** The other video screen's (DrawCommandBuilder) switches that the options above lack: advanced OpenGL, anisotropic filtering, antialiasing, fog. */
    ADVANCED_OPENGL,
    ANISOTROPIC_FILTERING,
    ANTIALIASING,
    FOG,

    /** The skin page (OptionsSubScreen, from the options screen): a switch for each skin part the players show (PlayerAbilities). */
    MODEL_CAPE;

    /** The unicode font switch under the name the language list reads it by. */
    public static final GameHost LABEL_OPTION = HOST_KEY;

    public final boolean slider;
    public final float min;
    public float max;
    public final float step;

    GameHost() {
        this.slider = false;
        this.min = 0.0F;
        this.max = 1.0F;
        this.step = 0.0F;
    }

    GameHost(float min, float max, float step) {
        this.slider = true;
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public int getId() {
        return this.ordinal();
    }

    public int getLabel() {
        return this.getId();
    }

    /** The key the option's tooltip lines are looked up under. */
    public String getName() {
        return this.name();
    }

    /** The translation keys of the options before the graphics layer's own, in their order. */
    public static String[] KEYS = {"options.fov", "options.realmsNotifications",
        "options.chat.visibility", "options.chat.color", "options.chat.links", "options.chat.opacity", "options.chat.links.prompt",
        "options.chat.scale", "options.chat.height.focused", "options.chat.height.unfocused", "options.chat.width", "options.reducedDebugInfo",
        "options.graphics", "options.renderDistance", "options.ao", "options.framerateLimit", "options.anaglyph", "options.viewBobbing",
        "options.guiScale", "options.gamma", "options.renderClouds", "options.particles", "options.fullscreen", "options.vsync",
        "options.mipmapLevels", "options.vbo", "options.entityShadows"};

    /** The key of the option's label: the game's translation key, an animation switch's option field, else its name. */
    public String getKey() {
        switch (this) {
            case HOST_KEY: return "options.forceUnicodeFont";
            case ACTIVE: return "options.snooper";
            case EMOTE: return "options.invertMouse";
            case CAPE: return "options.sensitivity";
            case ELYTRA: return "options.touchscreen";
            case MODEL_CAPE: return "options.modelPart.cape";
            case ROW_9_RIGHT: return ClientStorage.getKey();
            default:
        }
        int row = this.ordinal() - ROW_1_LEFT.ordinal();
        return this.ordinal() < KEYS.length ? KEYS[this.ordinal()] : row >= 0 && row < GameOptions.ANIMATION_FIELDS.length ? GameOptions.ANIMATION_FIELDS[row] : this.name();
    }

    public boolean isSlider() {
        return this.slider;
    }

    public boolean isEnabled() {
        return this.slider;
    }

    public boolean isSpecial() {
        return this.slider;
    }

    /** The option with the id, or null. */
    public static GameHost byId(int id) {
        GameHost[] all = values();
        return id >= 0 && id < all.length ? all[id] : null;
    }

    /** The option that the other video screen's entry (RenderEngineVersion, listed in its order) sets and shows. */
    public static GameHost of(RenderEngineVersion option) {
        return new GameHost[] {SampleWindow, World3, ClientTick, ClientRender, ResourceSet, ClientInput, ClientAudio, ADVANCED_OPENGL,
            ClientNetwork, Phase, ClientStorage, ClientWindow, ClientTimer, ClientPhysics, ANISOTROPIC_FILTERING, ANTIALIASING, FOG}[option.ordinal()];
    }

    public static GameHost fromId(int id) {
        return byId(id);
    }

    public static GameHost fromIndex(int id) {
        return byId(id);
    }

    /** A slider's value as a position from 0 (its minimum) to 1 (its maximum). */
    public float toValue(float value) {
        return clamp((this.snap(value) - this.min) / (this.max - this.min), 0.0F, 1.0F);
    }

    /** The value at a slider position from 0 to 1, on the option's step. */
    public float toPosition(float position) {
        return this.snap(this.min + (this.max - this.min) * clamp(position, 0.0F, 1.0F));
    }

    /** The value rounded to the step and kept in the range. */
    public float snap(float value) {
        if (this.step > 0.0F) {
            value = this.step * (float) Math.round(value / this.step);
        }
        return clamp(value, this.min, this.max);
    }

    /** Sets a slider's largest value, as the graphics check caps the render distance on some cards. */
    public void setValue(float max) {
        this.max = max;
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
