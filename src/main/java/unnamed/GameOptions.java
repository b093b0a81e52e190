package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;

/**
 * The game's options: the movement keys, every key binding, and the volume of each sound
 * category. save writes them to options.txt in the game folder as name:value lines.
 */
public class GameOptions {

    public KeyBinding2 forwardKey = new KeyBinding2("key.forward", Keyboard.KEY_W, "key.categories.movement");
    public KeyBinding2 leftKey = new KeyBinding2("key.left", Keyboard.KEY_A, "key.categories.movement");
    public KeyBinding2 backKey = new KeyBinding2("key.back", Keyboard.KEY_S, "key.categories.movement");
    public KeyBinding2 rightKey = new KeyBinding2("key.right", Keyboard.KEY_D, "key.categories.movement");
    public KeyBinding2 jumpKey = new KeyBinding2("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
    public KeyBinding2 sneakKey = new KeyBinding2("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
    public KeyBinding2 sprintKey = new KeyBinding2("key.sprint", Keyboard.KEY_LCONTROL, "key.categories.movement");
    /** The mouse buttons' actions: a negative code is a mouse button (code + 100), left then right. */
    public KeyBinding2 attackKey = new KeyBinding2("key.attack", -100, "key.categories.gameplay");
    public KeyBinding2 useKey = new KeyBinding2("key.use", -99, "key.categories.gameplay");
    public KeyBinding2 chatKey = new KeyBinding2("key.chat", Keyboard.KEY_T, "key.categories.multiplayer");
    public KeyBinding2 commandKey = new KeyBinding2("key.command", Keyboard.KEY_SLASH, "key.categories.multiplayer");
    public KeyBinding2 inventoryKey = new KeyBinding2("key.inventory", Keyboard.KEY_E, "key.categories.inventory");
    public KeyBinding2 dropKey = new KeyBinding2("key.drop", Keyboard.KEY_Q, "key.categories.gameplay");
    public KeyBinding2 playerListKey = new KeyBinding2("key.playerlist", Keyboard.KEY_TAB, "key.categories.multiplayer");
    public KeyBinding2 smoothCameraKey = new KeyBinding2("key.smoothCamera", Keyboard.KEY_F8, "key.categories.misc");
    public List<KeyBinding2> keyBindings = new ArrayList<>(Arrays.asList(this.forwardKey, this.leftKey, this.backKey, this.rightKey, this.jumpKey, this.sneakKey, this.sprintKey, this.attackKey, this.useKey, this.chatKey, this.commandKey, this.inventoryKey, this.dropKey, this.playerListKey, this.smoothCameraKey));
    /** The HUD hidden (F1), and the view: 0 from the eyes, 1 from behind, 2 from the front (F5). */
    public boolean hideGUI;
    public int thirdPersonView;
    /** The cinematic camera (its key, F8): the mouse's turns ease in over the following frames. */
    public boolean smoothCamera;
    /** The key bindings again, under the name the chest filter reads them by. */
    public GameOptions keys = this;
    /** The keys again, under the names the keystrokes display reads them by: its four movement cells, its two mouse cells and its wide bar. */
    public KeyBinding2 keyTop = this.forwardKey;
    public KeyBinding2 keyLeft = this.leftKey;
    public KeyBinding2 keyDown = this.backKey;
    public KeyBinding2 keyRight = this.rightKey;
    public KeyBinding2 keySpace = this.attackKey;
    public KeyBinding2 keyAlt = this.useKey;
    public KeyBinding2 keyShift = this.jumpKey;
    /** Every key binding as an array, under the names the controls screen reads it by; addKeyBindings keeps them up to date. */
    public KeyBinding2[] buttons = this.keyBindings.toArray(new KeyBinding2[0]);
    public KeyBinding2[] sortedEntries = this.buttons;
    public KeyBinding2[] bindings = this.buttons;
    /** The view: 0 from the player's eyes, otherwise from behind or in front. */
    public int renderFlag;
    /** The clouds' height offset, in units of 128 blocks above their base height 128. */
    public float viewHeight = 0.0F;
    public Map<SoundCategory, Float> volumes = new HashMap<>();
    /** The largest GUI scale factor the screen may use; 0 lets the window size alone decide. */
    public int maxScale;
    /** Whether the HUD elements are laid out only while the client's HUD modules setting is on (Entity's Anchor layout); nothing turns it off. */
    public boolean flagEnabled = true;
    /** The difficulty a world's integrated server starts with when no world is shown, as the server hands it on. */
    public HandlerSource defaultStore = Difficulty.NORMAL;
    /** The scale the HUD's scale element shows; no file says which option sets it, so it keeps 1 until one does. */
    public Tracker tracker = new Tracker();

    public static class Tracker {
        public float scale = 1.0F;

        public float getScale() {
            return this.scale;
        }
    }
    public File file;

    public GameOptions(File gameDir) {
        this.file = new File(gameDir, "options.txt");
        this.load();
    }

    /** Reads back what save wrote (key bindings, graphics and mouse options, volumes); with no file the defaults stay. */
    public void load() {
        if (!this.file.isFile()) {
            return;
        }
        try {
            for (String line : java.nio.file.Files.readAllLines(this.file.toPath(), java.nio.charset.StandardCharsets.UTF_8)) {
                try {
                    int colon = line.indexOf(':');
                    String name = line.substring(0, Math.max(colon, 0));
                    String value = line.substring(colon + 1);
                    if (name.startsWith("key_")) {
                        for (KeyBinding2 binding : this.keyBindings) {
                            if (name.equals("key_" + binding.getName())) {
                                binding.setKeyCode(Integer.parseInt(value));
                            }
                        }
                    } else if (name.startsWith("option_")) {
                        this.optionValues.put(GameHost.valueOf(name.substring("option_".length())), Float.parseFloat(value));
                    } else if (name.startsWith("soundCategory_")) {
                        this.volumes.put(SoundCategory.valueOf(name.substring("soundCategory_".length())), Float.parseFloat(value));
                    } else if (colon > 0) {
                        java.lang.reflect.Field field = GameOptions.class.getField(name);
                        Class<?> type = field.getType();
                        field.set(this, type == boolean.class ? (Object) Boolean.parseBoolean(value) : type == int.class ? (Object) Integer.parseInt(value)
                                : type == String.class ? value : type == List.class ? new ArrayList<>(value.isEmpty() ? List.of() : Arrays.asList(value.split(",")))
                                : (Object) Float.parseFloat(value));
                    }
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    // a line that no longer reads keeps its default; the lines after it are still read
                    ParticleApi.logger.warn("Could not read the option " + line, e);
                }
            }
        } catch (IOException e) {
            ParticleApi.logger.warn("Could not read the options", e);
        }
    }

    public void addKeyBindings(KeyBinding2[] bindings) {
        this.keyBindings.addAll(Arrays.asList(bindings));
        this.buttons = this.sortedEntries = this.bindings = this.keyBindings.toArray(new KeyBinding2[0]);
    }

    /** The key code that opens the chat. */
    public int getOpenChatKey() {
        return this.chatKey.getKeyCode();
    }

    /** Binds the key to the code (the controls screen's reset to the default). */
    public void transform(KeyBinding2 binding, int keyCode) {
        binding.setKeyCode(keyCode);
        this.save();
    }

    /** transform under the name the controls screen binds a pressed key or button by. */
    public void sendPacket(KeyBinding2 binding, int keyCode) {
        this.transform(binding, keyCode);
    }

    /** Sets the category's volume (the sound screen's sliders). */
    public void setValue(SoundCategory category, float volume) {
        this.volumes.put(category, volume);
    }

    /** The category's volume, full where none is set. */
    public float getVolume(SoundCategory category) {
        return this.volumes.getOrDefault(category, 1.0F);
    }

    /** The slider position of the category's volume. */
    public float getProgress(SoundCategory category) {
        return this.getVolume(category);
    }

    /** Writes options.txt; in a world the server is told the settings again (the screens' done buttons save). */
    public void save() {
        this.sendSettingsToServer();
        try (PrintWriter out = new PrintWriter(this.file, "UTF-8")) {
            for (KeyBinding2 binding : this.keyBindings) {
                out.println("key_" + binding.getName() + ":" + binding.getKeyCode());
            }
            for (String line : graphicsOptionLines()) {
                out.println(line);
            }
            for (Map.Entry<GameHost, Float> option : this.optionValues.entrySet()) {
                out.println("option_" + option.getKey().name() + ":" + option.getValue());
            }
            for (Map.Entry<SoundCategory, Float> volume : this.volumes.entrySet()) {
                out.println("soundCategory_" + volume.getKey() + ":" + volume.getValue());
            }
        } catch (IOException e) {
            ParticleApi.logger.error("Could not save the options", e);
        }
    }

    // The graphics options DisplayBootstrap reads. Three-way choices are 0 (follow fancy
    // graphics), 1 (fast or off) and 2 (fancy or on) unless noted.
    public boolean fancyGraphics = true;
    public int renderDistanceChunks = 8;
    public boolean enableVsync = true;
    public int ofTrees = 0;
    public int ofDroppedItems = 0;
    public int ofRain = 0;
    public int ofTranslucentBlocks = 0;
    public int ofVignette = 0;
    public int ofClouds = 0;
    /** 1 fast fog, 2 fancy fog. */
    public int ofFogType = 1;
    public float ofFogStart = 0.8F;
    public float ofAoLevel = 1.0F;
    public int ofAaLevel = 0;
    public int ofAfLevel = 1;
    public int ofMipmapType = 0;
    public int ofAutoSaveTicks = 4000;
    public int ofChunkUpdates = 1;
    /** 1 fast, 2 fancy, 3 off. */
    public int ofDynamicLights = 3;
    /** 0 on, 1 generated, 2 off. */
    public int ofAnimatedWater = 0;
    public int ofAnimatedLava = 0;
    /** 1 fast, 2 fancy, 3 off. */
    public int ofBetterGrass = 3;
    /** 1 fast, 2 fancy, 3 off. */
    public int ofConnectedTextures = 2;
    /** 0 default, 1 day only, 2 night only. */
    public int ofTime = 0;
    public String ofFullscreenMode = "Default";
    public boolean ofSky = true;
    public boolean ofStars = true;
    public boolean ofSunMoon = true;
    public boolean ofAnimatedFire = true;
    public boolean ofAnimatedPortal = true;
    public boolean ofAnimatedRedstone = true;
    public boolean ofAnimatedExplosion = true;
    public boolean ofAnimatedFlame = true;
    public boolean ofAnimatedSmoke = true;
    public boolean ofAnimatedTerrain = true;
    public boolean ofAnimatedTextures = true;
    public boolean ofVoidParticles = true;
    public boolean ofWaterParticles = true;
    public boolean ofPortalParticles = true;
    public boolean ofPotionParticles = true;
    public boolean ofFireworkParticles = true;
    public boolean ofDrippingWaterLava = true;
    public boolean ofRainSplash = true;
    public boolean ofCustomColors = true;
    public boolean ofCustomFonts = true;
    public boolean ofCustomItems = true;
    public boolean ofCustomSky = true;
    public boolean ofNaturalTextures = false;
    public boolean ofRandomMobs = true;
    public boolean ofSwampColors = true;
    public boolean ofSmoothBiomes = true;
    public boolean ofClearWater = false;
    public boolean ofBetterSnow = false;
    public boolean ofShowCapes = true;
    public boolean ofDynamicFov = true;
    public boolean ofFastMath = false;
    public boolean ofFastRender = false;
    public boolean ofLagometer = false;
    public boolean ofShowFps = false;
    public boolean ofLazyChunkLoading = false;
    public boolean ofSmoothFps = false;
    public boolean ofSmoothWorld = false;
    /** The brightness option: 0 is moody, 1 bright; the full-bright toggle sets it far above. */
    public float gamma = 0.0F;
    /** Whether the world draws through framebuffers and its chunks through vertex buffer objects. */
    public boolean useFramebuffers = true;
    public boolean useVbos = false;
    /** The 3D anaglyph option: textures are read in red and cyan; the texture upload reads it as requiresCopy. */
    public boolean anaglyph = false;
    public boolean requiresCopy = false;
    /** Whether chat shows colour codes as colours (the chat screen's second switch); else they are stripped. */
    public boolean sizeOwner = true;
    /** The language's code, as the language screen sets it, and whether text is drawn in the unicode font. */
    public String TextMessage = ClientStrings.STRINGS[537];
    public boolean module = false;
    /** Touch screen mode: the packs screen shows an entry's buttons without the mouse over it. */
    public boolean hovered = false;
    /** The controls screen's mouse options: looking up and down turned over, and how fast the view follows the mouse (0 to 1). */
    public boolean invertMouse = false;
    public float mouseSensitivity = 0.5F;
    /** The server address the direct-connect screen last held. */
    public String address = "";
    /** Whether connections use the platform's native transport. */
    public boolean nativeTransport = false;

    public boolean isNativeTransport() {
        return this.nativeTransport;
    }
    /** When set, the server list's entries show a fixed label in place of their address. */
    public boolean showDetails = false;
    /** The resource packs chosen on the packs screen, and those of them made for another format. */
    public List<String> packNames = new ArrayList<>();
    public List<String> incompatiblePackNames = new ArrayList<>();

    /** Whether the default skin is drawn with the slim arm model. */
    public boolean slim = false;
    /** The chat page: which lines the chat shows (ChatVisibility's id), the opacity of its text and background (0 to 1), and the debug screen without the player's place. */
    public int chatVisibility = 0;
    public float chatOpacity = 1.0F;
    public boolean reducedDebugInfo = false;
    /** The video page: the frames a second the loop waits for (260: no limit), the window filling the screen, and the block atlas's mipmap levels. */
    public int limitFramerate = 120;
    public boolean fullScreen = false;
    public int mipmapLevels = 4;
    /** The options screens' values that no field above keeps: a slider's value, a switch's state (0 off, 1 on). */
    public Map<GameHost, Float> optionValues = new java.util.EnumMap<>(GameHost.class);

    /** The option's value: the field it stands for where there is one, else its stored value (sliders start at their minimum, switches on). */
    public float getOptionValue(GameHost option) {
        // the animation page's last switch is the video page's particles option
        option = option == GameHost.ROW_9_RIGHT ? GameHost.ClientStorage : option;
        switch (option) {
            case SampleWindow: return this.fancyGraphics ? 1.0F : 0.0F;
            case World3: return this.renderDistanceChunks;
            case FIRST: return this.chatVisibility;
            case FOURTH: return this.chatOpacity;
            case TENTH: return this.reducedDebugInfo ? 1.0F : 0.0F;
            case ClientTick: return this.ofAoLevel > 0.0F ? 1.0F : 0.0F;
            case ClientRender: return this.limitFramerate;
            case ClientAudio: return this.maxScale;
            case Phase: return this.ofClouds != 3 ? 1.0F : 0.0F;
            case ClientWindow: return this.fullScreen ? 1.0F : 0.0F;
            case ClientPhysics: return this.mipmapLevels;
            case ResourceSet: return this.anaglyph ? 1.0F : 0.0F;
            case SECOND: return this.sizeOwner ? 1.0F : 0.0F;
            case EMOTE: return this.invertMouse ? 1.0F : 0.0F;
            case CAPE: return this.mouseSensitivity;
            case ELYTRA: return this.hovered ? 1.0F : 0.0F;
            case ClientNetwork: return this.gamma;
            case ClientTimer: return this.enableVsync ? 1.0F : 0.0F;
            case ClientChunk: return this.useVbos ? 1.0F : 0.0F;
            case SMOOTH_FPS: return this.ofSmoothFps ? 1.0F : 0.0F;
            case SMOOTH_WORLD: return this.ofSmoothWorld ? 1.0F : 0.0F;
            case FAST_RENDER: return this.ofFastRender ? 1.0F : 0.0F;
            case FAST_MATH: return this.ofFastMath ? 1.0F : 0.0F;
            case CHUNK_UPDATES: return this.ofChunkUpdates;
            case LAZY_CHUNK_LOADING: return this.ofLazyChunkLoading ? 1.0F : 0.0F;
            default:
                java.lang.reflect.Field field = this.animationField(option);
                if (field != null) {
                    try {
                        return (field.getType() == int.class ? field.getInt(this) != 2 : field.getBoolean(this)) ? 1.0F : 0.0F;
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                // the field of view (OPTIONS) starts at 70 degrees, the chat's size at its full (its unfocused height at 0.44), the other sliders at their least
                float chatSize = option == GameHost.EIGHTH ? 0.44F : 1.0F;
                return this.optionValues.getOrDefault(option, option == GameHost.OPTIONS ? 70.0F : option.ordinal() >= GameHost.SIXTH.ordinal() && option.ordinal() <= GameHost.NINTH.ordinal() ? chatSize : option.isSlider() ? option.min : 1.0F);
        }
    }

    /** The animation page's switches in its grid order: the animation and particle options above, in the order they are declared. */
    public static String[] ANIMATION_FIELDS = {"ofAnimatedWater", "ofAnimatedLava", "ofAnimatedFire", "ofAnimatedPortal", "ofAnimatedRedstone",
        "ofAnimatedExplosion", "ofAnimatedFlame", "ofAnimatedSmoke", "ofAnimatedTerrain", "ofAnimatedTextures", "ofVoidParticles",
        "ofWaterParticles", "ofPortalParticles", "ofPotionParticles", "ofFireworkParticles", "ofDrippingWaterLava", "ofRainSplash"};

    /** The option field an animation page switch stands for, or null. */
    public java.lang.reflect.Field animationField(GameHost option) {
        int index = option.ordinal() - GameHost.ROW_1_LEFT.ordinal();
        try {
            return index >= 0 && index < ANIMATION_FIELDS.length ? GameOptions.class.getField(ANIMATION_FIELDS[index]) : null;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setOptionFloatValue(GameHost option, float value) {
        option = option == GameHost.ROW_9_RIGHT ? GameHost.ClientStorage : option;
        boolean on = value != 0.0F;
        ParticleApi client = ParticleApi.getInstance();
        switch (option) {
            case SampleWindow: this.fancyGraphics = on; break;
            case World3: this.renderDistanceChunks = (int) value; break;
            case FIRST: this.chatVisibility = (int) value; break;
            case FOURTH: this.chatOpacity = value; break;
            case TENTH: this.reducedDebugInfo = on; break;
            case ClientTick:
                this.ofAoLevel = on ? 1.0F : 0.0F;
                // the world's sections are built again in the new shading
                if (client != null) {
                    client.renderGlobal.setLocation();
                }
                break;
            case ClientRender: this.limitFramerate = (int) value; break;
            // the loop lays the window out again at the new scale
            case ClientAudio: this.maxScale = (int) value; break;
            case Phase: this.ofClouds = on ? 0 : 3; break;
            case ClientWindow:
                if (client != null && client.isFullScreen() != on) {
                    client.toggleFullscreen();
                }
                this.fullScreen = on;
                break;
            case ClientPhysics:
                boolean changed = this.mipmapLevels != (int) value;
                this.mipmapLevels = (int) value;
                // the block atlas is stitched again with the new levels
                if (changed && client != null && client.blockAtlas.glId != 0) {
                    client.blockAtlas.stitch(client.resourceManager);
                }
                break;
            case ResourceSet: this.anaglyph = this.requiresCopy = on; break;
            case SECOND: this.sizeOwner = on; break;
            case EMOTE: this.invertMouse = on; break;
            case CAPE: this.mouseSensitivity = value; break;
            case ELYTRA: this.hovered = on; break;
            case ClientNetwork: this.gamma = value; break;
            case ClientTimer: this.enableVsync = on; this.updateVSync(); break;
            case ClientChunk: this.useVbos = on; break;
            case SMOOTH_FPS: this.ofSmoothFps = on; break;
            case SMOOTH_WORLD: this.ofSmoothWorld = on; break;
            case FAST_RENDER: this.ofFastRender = on; break;
            case FAST_MATH: this.ofFastMath = on; break;
            case CHUNK_UPDATES: this.ofChunkUpdates = (int) value; break;
            case LAZY_CHUNK_LOADING: this.ofLazyChunkLoading = on; break;
            default:
                java.lang.reflect.Field field = this.animationField(option);
                try {
                    if (field == null) {
                        this.optionValues.put(option, value);
                    } else if (field.getType() == int.class) {
                        field.setInt(this, on ? 0 : 2);
                    } else {
                        field.setBoolean(this, on);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
        }
    }

    /** A button press on the option: a switch turns over (chunk updates run 1 to 5, chat visibility 0 to 2, the GUI scale 0 (by the window) to 3), a slider moves by steps. */
    public void setOptionValue(GameHost option, int steps) {
        float value = this.getOptionValue(option);
        if (option.isSlider()) {
            this.setOptionFloatValue(option, option.snap(value + steps * Math.max(option.step, 1.0F)));
        } else if (option == GameHost.CHUNK_UPDATES) {
            this.setOptionFloatValue(option, (int) value % 5 + 1);
        } else if (option == GameHost.FIRST || option == GameHost.ClientAudio) {
            this.setOptionFloatValue(option, ((int) value + steps) % (option == GameHost.FIRST ? 3 : 4));
        } else if (steps % 2 != 0) {
            this.setOptionFloatValue(option, value != 0.0F ? 0.0F : 1.0F);
        }
    }

    /** The text of the option's button: its name and its value. */
    public String getOptionLabel(GameHost option) {
        float value = this.getOptionValue(option);
        String shown;
        if (option.isSlider()) {
            // the mouse sensitivity's default, the middle, is the normal speed: 100%
            shown = option.step >= 1.0F ? String.valueOf((int) value) : (int) (value * (option == GameHost.CAPE ? 200.0F : 100.0F)) + "%";
        } else if (option == GameHost.CHUNK_UPDATES) {
            shown = String.valueOf((int) value);
        } else if (option == GameHost.FIRST) {
            shown = ChatVisibility.fromId((int) value).name();
        } else if (option == GameHost.ClientAudio) {
            shown = value == 0.0F ? "Auto" : String.valueOf((int) value);
        } else {
            shown = value != 0.0F ? "ON" : "OFF";
        }
        return LocalizationHolder.format(option.getKey()) + ": " + shown;
    }

    /** The skin parts shown, a bit each of seven in PlayerAbilities' order: a part whose switch is off is hidden, one with no switch shown. */
    public int getShownParts() {
        return this.getOptionValue(GameHost.MODEL_CAPE) != 0.0F ? 0x7F : 0x7F & ~(1 << PlayerAbilities.CAPE.ordinal());
    }

    /** The skin page's switches on the player, in its watched skin parts. */
    public void applyShownParts(AbstractPlayer player) {
        player.getEntityData().set(AbstractPlayer.SHOWN_PARTS, (byte) this.getShownParts());
    }

    /** Turns every switch of the animation screen on or off. */
    public void setEnabled(boolean on) {
        for (int id = GameHost.ROW_1_LEFT.ordinal(); id <= GameHost.ROW_9_RIGHT.ordinal(); ++id) {
            this.setOptionFloatValue(GameHost.byId(id), on ? 1.0F : 0.0F);
        }
    }

    // The options screens call the two steps above under these names too.

    public void cycleOption(GameHost option, int steps) {
        this.setOptionValue(option, steps);
    }

    public void changeOption(GameHost option, int steps) {
        this.setOptionValue(option, steps);
    }

    public void bindTexture(GameHost option, int steps) {
        this.setOptionValue(option, steps);
    }

    public void load(GameHost option, int steps) {
        this.setOptionValue(option, steps);
    }

    public void open(GameHost option, int steps) {
        this.setOptionValue(option, steps);
    }

    public void update(GameHost option, int steps) {
        this.setOptionValue(option, steps);
    }

    public String getOptionText(GameHost option) {
        return this.getOptionLabel(option);
    }

    public String getSetting(GameHost option) {
        return this.getOptionLabel(option);
    }

    public String labelFor(GameHost option) {
        return this.getOptionLabel(option);
    }

    public String valueFor(GameHost option) {
        return this.getOptionLabel(option);
    }

    public String get(GameHost option) {
        return this.getOptionLabel(option);
    }

    public String getLabel(GameHost option) {
        return this.getOptionLabel(option);
    }

    public String createHandler(GameHost option) {
        return this.getOptionLabel(option);
    }

    public String getValue(GameHost option) {
        return this.getOptionLabel(option);
    }

    public void applyStyle(GameHost option, int steps) {
        this.setOptionValue(option, steps);
    }

    public void setOption(GameHost option, int steps) {
        this.setOptionValue(option, steps);
    }

    public void handle(GameHost option, int steps) {
        this.setOptionValue(option, steps);
    }

    public void saveOptions() {
        save();
    }

    /** Tells the server the client's settings (on joining and as the options are saved): language, view distance, chat shown, colours, the shown skin parts. */
    public void sendSettingsToServer() {
        ParticleApi client = ParticleApi.getInstance();
        if (client != null && client.player != null && client.networkHandler != null) {
            client.networkHandler.sendPacket(new SerializedEntry(this.TextMessage, this.renderDistanceChunks, ChatVisibility.fromId(this.chatVisibility), true, this.getShownParts()));
        }
    }

    // The screens save the options under these names too.

    public void commit() {
        save();
    }

    public void stop() {
        save();
    }

    public void refresh() {
        save();
    }

    public void getContentHeight() {
        save();
    }

    public void reset() {
        save();
    }

    /** A slider's value, its button text and a new value, under the names the sliders use. */
    public float getTrackValue(GameHost option) {
        return this.getOptionValue(option);
    }

    public String getTrackPosition(GameHost option) {
        return this.getOptionLabel(option);
    }

    public void setTrackValue(GameHost option, float value) {
        this.setOptionFloatValue(option, value);
    }

    public void updateVSync() {
        org.lwjgl.opengl.Display.setVSyncEnabled(this.enableVsync);
    }

    /** The options kept in fields (switches, numbers, texts, the chosen packs) as name:value lines, in the order they are declared. */
    public List<String> graphicsOptionLines() {
        List<String> lines = new ArrayList<>();
        for (java.lang.reflect.Field field : GameOptions.class.getFields()) {
            String name = field.getName();
            Class<?> type = field.getType();
            if ((type == boolean.class || type == int.class || type == float.class || type == String.class || type == List.class)
                    && !java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !name.equals("keyBindings")) {
                try {
                    Object value = field.get(this);
                    lines.add(name + ":" + (value instanceof List ? String.join(",", (List<String>) value) : value));
                } catch (IllegalAccessException e) {
                    ParticleApi.logger.warn("Could not read option " + name, e);
                }
            }
        }
        return lines;
    }
}
