package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Properties;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GLContext;

/**
 * The shader pipeline's shared state: the selected shader pack and the shader screen's settings
 * (saved in the game folder), the current program and render pass, the offscreen pass's
 * framebuffer and textures, and the vertex attribute slots. The pack's programs are linked by
 * ShaderCore; a slot without one stays 0 (the fixed-function pipeline). No framebuffer is made, so
 * the offscreen (shadow) pass and the hand's framebuffer paths take their plain paths.
 */
public class Defaults {
    /** One entry a program; ResourceReaders reads up to index 40. */
    public static int PROGRAM_COUNT = 41;

    // The pack list's two fixed entries: no pack, and the pack read from the program's own files.
    public static String PLACEHOLDER_KEY = "OFF";
    public static String ALT_KEY = "(internal)";
    public static String DEFAULT_LABEL = PLACEHOLDER_KEY;
    public static String resourceLabel = ALT_KEY;
    /** The selected pack's name, one of the list's entries. */
    public static String SELECTED_KEY = PLACEHOLDER_KEY;
    /** Where the selected pack's files are read from; the empty source when no pack is selected. */
    public static ResourceSource2 defaultSource;

    // What a pack may override in the graphics options; the defaults leave the game's own in force.
    /** Below 0 the game's own ambient occlusion level is used. */
    public static float aoLevel = -1.0F;
    /** The pack's cloud setting; its default index leaves the game's cloud option in force. */
    public static ModeEnum2 configCloudType = new ModeEnum2("cloudType", "cloudType", 2);
    public static boolean sun = true;
    public static boolean moon = true;
    public static boolean vignette = true;
    public static boolean dynamicHandLight = true;
    /** The client the shader layer was started with. */
    public static ParticleApi mc;

    // Render state
    public static boolean enabled;
    public static boolean skipRender;
    public static boolean inLayerPass;
    public static boolean passStarted;
    public static boolean renderFlag;
    public static boolean passFlag;
    public static boolean generateMipmaps;
    public static int[] programIds = new int[PROGRAM_COUNT];
    public static int activeProgram;
    public static int currentProgramId;
    public static int savedProgram;
    public static int[] featureFlags = new int[PROGRAM_COUNT];
    public static int fboMode;
    public static int copyMode;
    public static int screenWidth;
    public static int screenHeight;
    public static int fboWidth;
    public static int fboHeight;
    public static int fboId;
    public static int fboFinal;
    /** The offscreen pass runs every glMajor-th frame when glMinor (its depth texture count) is above 0. */
    public static int glMajor = 1;
    public static int glMinor;
    public static int renderCounter;
    public static int savedRenderFlag;
    public static int colorTextureCount;
    public static float partialTicks;
    public static IntBuffer scratchBuffer;
    public static IntBuffer vboId;
    public static IntBuffer alternateDrawBuffers;
    public static IntBuffer drawBufferCount = BufferUtils.createIntBuffer(8);
    public static IntBuffer textureIds = BufferUtils.createIntBuffer(2);
    public static IntBuffer renderTextureIds = BufferUtils.createIntBuffer(2);
    public static boolean[] depthMipmapEnabled = new boolean[2];
    public static boolean[] depthLinearFilter = new boolean[2];
    public static boolean[] colorMipmapEnabled = new boolean[2];
    public static boolean[] colorLinearFilter = new boolean[2];
    /** The draw buffers each program names, as a string of buffer digits ("013"). */
    public static String[] flagNames = new String[PROGRAM_COUNT];
    public static boolean[] flagSet = new boolean[PROGRAM_COUNT];
    public static int[] activeCounts = new int[PROGRAM_COUNT];
    /** The entity being drawn and its tint, as a program reads them. */
    public static int defaultState;
    public static float[] entityColor = new float[4];

    // Vertex attribute slots: the mid texture coordinate (2 floats), the tangent (4 shorts) and
    // the entity data (3 shorts).
    public static int attribSlotA = 11;
    public static int attribSlotB = 12;
    public static int attribSlotC = 10;
    public static int firstAttribLocation = attribSlotA;
    public static int secondAttribLocation = attribSlotB;
    public static int thirdAttribLocation = attribSlotC;

    // The shader screen's settings
    public static Properties settings;
    public static File settingsDir;
    public static String jarName = "shaderpacks";
    public static File jarFile;
    public static boolean fullscreen;
    public static boolean vsync;
    public static float uiScale = 1.0F;
    public static float brightness = 1.0F;
    public static float masterVolume = 0.125F;
    public static Setting keyBindings = new Setting("keyBindings", "default");
    public static Setting worldData = new Setting("worldData", "default");
    public static Setting colorSetting = new Setting("colorSetting", "default");
    public static Setting sizeSetting = new Setting("sizeSetting", "default");
    public static boolean showFps;
    public static boolean showDebug;
    public static boolean lowQuality;
    public static int langIndex;
    public static int langPending;
    public static int langSaved;
    public static int themeIndex;
    public static int fontIndex;
    public static String[] langNames = {"Nearest", "Nearest-Nearest", "Nearest-Linear"};
    public static String[] optionNames = {"Nearest", "Linear"};
    public static String versionNumber;
    public static String versionSuffix;
    public static String platformTag;
    // The button labels of the settings, kept current by refreshLabels.
    public static String scaleSetting;
    public static String qualitySetting;
    public static String modeSetting;
    public static String levelSetting;
    public static String styleSetting;
    public static String rangeSetting;
    public static String limitSetting;
    public static String speedSetting;
    public static String depthSetting;

    /** A setting with a default it can be reset to; its label is its value's translation. */
    public static class Setting {
        public String name;
        public String defaultValue;
        public String value;

        public Setting(String name, String defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public void reset() {
            this.value = this.defaultValue;
        }

        public String getLocaleMap() {
            return LocalizationHolder.format(this.value);
        }
    }

    /** A pack that is a folder in the packs folder. */
    public static class DirectorySource implements ResourceSource2 {
        public File dir;

        public DirectorySource(File dir) {
            this.dir = dir;
        }

        @Override
        public boolean hasEntry(String path) {
            return new File(this.dir, path).isFile();
        }

        @Override
        public InputStream openStream(String path) {
            try {
                return hasEntry(path) ? new FileInputStream(new File(this.dir, path)) : null;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public void refresh() {
        }

        @Override
        public String getLabel() {
            return this.dir.getName();
        }
    }

    public static File configFile() {
        return new File(settingsDir, "shaders.txt");
    }

    /** Reads the settings and the selected pack from the game folder and applies the pack. */
    public static void load() {
        settingsDir = ParticleApi.getInstance().rootDir;
        jarFile = new File(settingsDir, jarName);
        jarFile.mkdirs();
        settings = new Properties();
        File file = configFile();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                settings.load(in);
            } catch (IOException e) {
                ShaderLog.logWarnPlain("Could not read " + file + ": " + e);
            }
        }
        reloadConfig();
        versionNumber = GL11.glGetString(GL11.GL_VERSION);
        versionSuffix = GL11.glGetString(GL11.GL_VENDOR);
        platformTag = GL11.glGetString(GL11.GL_RENDERER);
        refresh();
    }

    /** Takes the settings' values from the loaded properties. */
    public static void reloadConfig() {
        if (settings == null) {
            return;
        }
        SELECTED_KEY = settings.getProperty("shaderPack", PLACEHOLDER_KEY);
        fullscreen = Boolean.parseBoolean(settings.getProperty("fullscreen", String.valueOf(fullscreen)));
        vsync = Boolean.parseBoolean(settings.getProperty("vsync", String.valueOf(vsync)));
        lowQuality = Boolean.parseBoolean(settings.getProperty("lowQuality", String.valueOf(lowQuality)));
        uiScale = Float.parseFloat(settings.getProperty("uiScale", String.valueOf(uiScale)));
        brightness = Float.parseFloat(settings.getProperty("brightness", String.valueOf(brightness)));
        masterVolume = Float.parseFloat(settings.getProperty("masterVolume", String.valueOf(masterVolume)));
        langIndex = langPending = langSaved = Integer.parseInt(settings.getProperty("langIndex", String.valueOf(langIndex)));
        themeIndex = Integer.parseInt(settings.getProperty("themeIndex", String.valueOf(themeIndex)));
        fontIndex = Integer.parseInt(settings.getProperty("fontIndex", String.valueOf(fontIndex)));
        for (Setting setting : new Setting[] {keyBindings, worldData, colorSetting, sizeSetting}) {
            setting.value = settings.getProperty(setting.name, setting.defaultValue);
        }
        refreshLabels();
    }

    /** Puts the settings' values into the properties and writes them to the game folder. */
    public static void saveConfig() {
        if (settings == null) {
            return;
        }
        settings.setProperty("shaderPack", SELECTED_KEY);
        settings.setProperty("fullscreen", String.valueOf(fullscreen));
        settings.setProperty("vsync", String.valueOf(vsync));
        settings.setProperty("lowQuality", String.valueOf(lowQuality));
        settings.setProperty("uiScale", String.valueOf(uiScale));
        settings.setProperty("brightness", String.valueOf(brightness));
        settings.setProperty("masterVolume", String.valueOf(masterVolume));
        settings.setProperty("langIndex", String.valueOf(langIndex));
        settings.setProperty("themeIndex", String.valueOf(themeIndex));
        settings.setProperty("fontIndex", String.valueOf(fontIndex));
        for (Setting setting : new Setting[] {keyBindings, worldData, colorSetting, sizeSetting}) {
            settings.setProperty(setting.name, setting.value);
        }
        File file = configFile();
        try (OutputStream out = new FileOutputStream(file)) {
            settings.store(out, null);
        } catch (IOException e) {
            ShaderLog.logWarnPlain("Could not write " + file + ": " + e);
        }
        refreshLabels();
    }

    /** Saves the settings when the shader screen closes. */
    public static void flushSettings() {
        saveConfig();
    }

    /** Re-reads the pack's state after a setting that the programs depend on changed. */
    public static void refreshSettings() {
        refresh();
    }

    /** The render scale changed: the offscreen targets are made again at the next pass. */
    public static void applyChanges() {
        fboWidth = Math.round(screenWidth * uiScale);
        fboHeight = Math.round(screenHeight * uiScale);
    }

    public static void applyBrightness() {
        applyChanges();
    }

    public static void refreshLabels() {
        scaleSetting = LauncherScreen.scaleLabelFor(uiScale);
        qualitySetting = LauncherScreen.scaleLabelFor(brightness);
        rangeSetting = LauncherScreen.volumeLabel(masterVolume);
        modeSetting = LauncherScreen.chooseLabel(fullscreen);
        limitSetting = LauncherScreen.chooseLabel(vsync);
        speedSetting = LauncherScreen.chooseLabel(showFps);
        depthSetting = LauncherScreen.chooseLabel(showDebug);
        levelSetting = LauncherScreen.chooseLabel(lowQuality);
        styleSetting = langNames[langIndex];
    }

    /** The value text of an option that has no label of its own. */
    public static String format(LauncherOption key) {
        return settings == null ? "" : settings.getProperty(key.getName(), "");
    }

    /** The key's translation, or fallback when the key has none. */
    public static String format(String key, String fallback) {
        String text = LocalizationHolder.format(key);
        return text.equals(key) && fallback != null ? fallback : text;
    }

    /** The packs to choose from: none, the internal one, then every folder and zip file in the packs folder. */
    public static ArrayList createItems() {
        ArrayList items = new ArrayList();
        items.add(PLACEHOLDER_KEY);
        items.add(ALT_KEY);
        File[] files = jarFile == null ? null : jarFile.listFiles();
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory() || file.getName().toLowerCase().endsWith(".zip")) {
                    items.add(file.getName());
                }
            }
        }
        return items;
    }

    public static void setStatus(String packName) {
        SELECTED_KEY = packName;
        saveConfig();
    }

    /** Applies the selected pack: its source, and the state the graphics options read. */
    public static void refresh() {
        if (PLACEHOLDER_KEY.equals(SELECTED_KEY)) {
            defaultSource = new ResourcePack2();
        } else if (ALT_KEY.equals(SELECTED_KEY)) {
            defaultSource = new WorldAccess();
        } else {
            File dir = new File(jarFile, SELECTED_KEY);
            defaultSource = dir.isDirectory() ? new DirectorySource(dir) : dir.isFile() ? new ZipResourcePack(SELECTED_KEY, dir) : null;
        }
        enabled = defaultSource != null && !(defaultSource instanceof ResourcePack2);
        LookupTableLoader.dirty = true;
        loadShaderOptions();
        ShaderCore.load();
    }

    /** The programs whose sources the pack's options are read from. */
    public static String[] PROGRAM_NAMES = {"gbuffers_basic", "gbuffers_textured", "gbuffers_textured_lit", "gbuffers_skybasic",
        "gbuffers_skytextured", "gbuffers_clouds", "gbuffers_terrain", "gbuffers_water", "gbuffers_entities", "gbuffers_hand",
        "gbuffers_weather", "shadow", "composite", "composite1", "composite2", "final"};
    /** The selected pack's options, those shown as sliders, its profiles, option screens and uniform rules. */
    public static ChoiceOption[] shaderOptions = new ChoiceOption[0];
    public static java.util.Set sliderNames = new java.util.HashSet();
    public static NameRemapper[] shaderProfiles;
    public static java.util.Map shaderScreens;
    public static HandlerGroup shaderRules;
    /** The chosen pack's noise texture on its texture unit, or null. */
    public static Cursor2 noiseTexture;
    public static int NOISE_UNIT = 15;

    /** The file the pack's changed option values are kept in, beside the pack. */
    public static File shaderOptionsFile() {
        return new File(jarFile, SELECTED_KEY + ".txt");
    }

    /** Reads the selected pack's options from its sources and shaders.properties, then the values saved for it. */
    public static void loadShaderOptions() {
        shaderOptions = RuleConfigLoader.loadAll(enabled ? defaultSource : null, PROGRAM_NAMES, java.util.Arrays.asList(-1, 1));
        Properties pack = new Properties();
        InputStream in = enabled ? defaultSource.openStream("/shaders/shaders.properties") : null;
        if (in != null) {
            try (InputStream stream = in) {
                pack.load(stream);
            } catch (IOException e) {
                ShaderLog.logWarnPlain("Could not read the pack's properties: " + e);
            }
        }
        sliderNames = RuleConfigLoader.parseOptionNames(pack, shaderOptions);
        shaderProfiles = RuleConfigLoader.parseRoots(pack, shaderOptions);
        shaderScreens = RuleConfigLoader.buildMappings(pack, shaderProfiles, shaderOptions);
        shaderRules = RuleConfigLoader.parseRules(pack);
        // the pack's noise texture (a picture in its shaders folder), which the programs read as noisetex
        if (noiseTexture != null) {
            noiseTexture.reset();
        }
        noiseTexture = null;
        String noise = pack.getProperty(StringTable.strings[963]);
        if (noise != null) {
            try (InputStream stream = defaultSource.openStream("/" + StringTable.strings[965] + noise.trim())) {
                noiseTexture = new TokenEntry(NOISE_UNIT, noise.trim(), new Decorator(javax.imageio.ImageIO.read(stream)));
            } catch (Exception e) {
                ShaderLog.logWarnPlain(StringTable.strings[966] + noise);
            }
        }
        Properties saved = new Properties();
        if (enabled && shaderOptionsFile().isFile()) {
            try (InputStream stream = new FileInputStream(shaderOptionsFile())) {
                saved.load(stream);
            } catch (IOException e) {
                ShaderLog.logWarnPlain("Could not read " + shaderOptionsFile() + ": " + e);
            }
        }
        for (ChoiceOption option : shaderOptions) {
            String value = saved.getProperty(option.getKey());
            if (value != null) {
                option.selectValue(value);
            }
        }
    }

    /** Writes the pack's options that differ from their defaults. */
    public static void saveShaderOptions() {
        if (!enabled) {
            return;
        }
        Properties saved = new Properties();
        for (ChoiceOption option : shaderOptions) {
            if (option.isModified()) {
                saved.setProperty(option.getKey(), option.getValue());
            }
        }
        try (OutputStream out = new FileOutputStream(shaderOptionsFile())) {
            saved.store(out, null);
        } catch (IOException e) {
            ShaderLog.logWarnPlain("Could not write " + shaderOptionsFile() + ": " + e);
        }
    }

    /** Called once the display exists: records the client and reads the saved settings and pack. */
    public static void startup(ParticleApi client) {
        mc = client;
        load();
    }

    /** The loaded pack's name, or null when none is loaded. */
    public static String getShaderPackName() {
        return enabled ? SELECTED_KEY : null;
    }

    public static boolean isSun() {
        return sun;
    }

    public static boolean isMoon() {
        return moon;
    }

    public static boolean isVignette() {
        return vignette;
    }

    public static boolean isDynamicHandLight() {
        return dynamicHandLight;
    }

    /** The resources were reloaded: the saved pack is read the first time, then applied again. */
    public static void applyDefaults() {
        if (settings == null) {
            load();
        } else {
            refresh();
        }
    }

    /** The selected pack, as the crash report lists it. */
    public static String getDefaultValue() {
        return SELECTED_KEY;
    }

    /** Uses the program of the given pass; ids of 0 leave the fixed-function pipeline. */
    public static void setPassMode(int program) {
        activeProgram = program;
        int id = programIds[program];
        if (id != currentProgramId) {
            currentProgramId = id;
            GL20.glUseProgram(id);
        }
        ShaderCore.setUniforms(program);
    }

    /** Logs a GL error raised since the last check, naming where it was found. */
    public static void setRenderMode(String location) {
        int error = GL11.glGetError();
        if (error != GL11.GL_NO_ERROR) {
            ShaderLog.logErrorPlain("OpenGL error " + error + " at " + location);
        }
    }

    /** Logs the bound framebuffer's status when it is not complete. */
    public static void setFlushMode(String location) {
        int status = EXTFramebufferObject.glCheckFramebufferStatusEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT);
        if (status != EXTFramebufferObject.GL_FRAMEBUFFER_COMPLETE_EXT) {
            ShaderLog.logErrorPlain("Framebuffer status " + status + " at " + location);
        }
    }

    /** Sets the draw buffers; the current set is kept in scratchBuffer so it can be put back. */
    public static void restoreBuffer(IntBuffer buffers) {
        scratchBuffer = buffers;
        if (buffers != null) {
            GL20.glDrawBuffers(buffers);
        }
    }

    public static void setRenderFlag(boolean flag) {
        renderFlag = flag;
    }

    public static void setPassFlag(boolean flag) {
        passFlag = flag;
    }

    /** The shadow pass's step after its camera pass: the partial tick is kept and the light's camera is set (ShaderCore.setShadowCamera). */
    public static void setPartialTicks(float ticks) {
        partialTicks = ticks;
        ShaderCore.setShadowCamera(ticks);
    }

    public static void setDepthState(boolean mask) {
        GlStateCache.depthMask(mask);
    }

    /** The translucent layer is drawn from both sides while a pack is on. */
    public static boolean isFeatureEnabled(FeatureType type) {
        return enabled && type == FeatureType.TRANSLUCENT;
    }

    public static boolean hasGlslCapable() {
        return GLContext.getCapabilities().OpenGL20;
    }

    public static boolean hasGlslSupport() {
        return GLContext.getCapabilities().GL_ARB_shader_objects;
    }

    // The hand and the translucent layer are drawn by the offscreen pass only while its
    // framebuffer exists; otherwise they take their plain paths.
    public static boolean hasFboSupport() {
        return fboId != 0;
    }

    public static boolean hasMipmapSupport() {
        return enabled && fboId != 0;
    }

    public static boolean hasVboCapability() {
        return enabled && fboId != 0;
    }

    // The hand pass: its program is used for the draw and the previous one put back after it.
    public static void resetFbo() {
        beginPass();
    }

    public static void finishItemRender() {
        endPass();
    }

    public static void resetFramebuffers() {
        beginPass();
    }

    public static void endFramebufferPass() {
        endPass();
    }

    // A model layer drawn with its own program (glowing eyes, overlays): the program in use is
    // saved first and put back after the layer.
    public static void beginPass() {
        savedProgram = activeProgram;
    }

    public static void endPass() {
        setPassMode(savedProgram);
    }

    public static void beginGlowPass() {
        beginPass();
    }

    public static void endGlowPass() {
        endPass();
    }

    public static void beginOverlay() {
        beginPass();
    }

    public static void endOverlay() {
        endPass();
    }

    /** The entity being drawn (its id), as a program reads it. */
    public static void setEntity(Entity2 entity) {
        defaultState = entity.getEntityId();
    }

    public static void setState(int state) {
        defaultState = state;
    }

    /** The tint of the entity being drawn (the hurt flash), as a program reads it. */
    public static void setColor(float red, float green, float blue, float alpha) {
        entityColor[0] = red;
        entityColor[1] = green;
        entityColor[2] = blue;
        entityColor[3] = alpha;
    }
}
