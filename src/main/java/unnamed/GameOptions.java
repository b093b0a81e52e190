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
    public List<KeyBinding2> keyBindings = new ArrayList<>(Arrays.asList(this.forwardKey, this.leftKey, this.backKey, this.rightKey, this.jumpKey, this.sneakKey, this.sprintKey));
    public Map<SoundCategory, Float> volumes = new HashMap<>();
    /** The largest GUI scale factor the screen may use; 0 lets the window size alone decide. */
    public int maxScale;
    public File file;

    public GameOptions(File gameDir) {
        this.file = new File(gameDir, "options.txt");
    }

    public void addKeyBindings(KeyBinding2[] bindings) {
        this.keyBindings.addAll(Arrays.asList(bindings));
    }

    /** The category's volume, full where none is set. */
    public float getVolume(SoundCategory category) {
        return this.volumes.getOrDefault(category, 1.0F);
    }

    /** The slider position of the category's volume. */
    public float getProgress(SoundCategory category) {
        return this.getVolume(category);
    }

    public void save() {
        try (PrintWriter out = new PrintWriter(this.file, "UTF-8")) {
            for (KeyBinding2 binding : this.keyBindings) {
                out.println("key_" + binding.getName() + ":" + binding.getKeyCode());
            }
            for (String line : graphicsOptionLines()) {
                out.println(line);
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
    /** The 3D anaglyph option: textures are read in red and cyan. */
    public boolean anaglyph = false;
    /** When set, the server list's entries show a fixed label in place of their address. */
    public boolean showDetails = false;
    /** The resource packs chosen on the packs screen, and those of them made for another format. */
    public List<String> packNames = new ArrayList<>();
    public List<String> incompatiblePackNames = new ArrayList<>();

    public void saveOptions() {
        save();
    }

    public void updateVSync() {
        org.lwjgl.opengl.Display.setVSyncEnabled(this.enableVsync);
    }

    /** The graphics options as name:value lines, in the order they are declared. */
    public List<String> graphicsOptionLines() {
        List<String> lines = new ArrayList<>();
        for (java.lang.reflect.Field field : GameOptions.class.getFields()) {
            String name = field.getName();
            if ((name.startsWith("of") || name.equals("fancyGraphics") || name.equals("renderDistanceChunks") || name.equals("enableVsync"))
                    && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                try {
                    lines.add(name + ":" + field.get(this));
                } catch (IllegalAccessException e) {
                    ParticleApi.logger.warn("Could not read option " + name, e);
                }
            }
        }
        return lines;
    }
}
