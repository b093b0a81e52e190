package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * The block texture atlas: the sprites registered on it by name, stitched into one GL texture
 * (each sprite a ScoredNode placed in the AtlasNode tree) under the atlas's location, which the
 * renderers that draw blocks bind under several names. A sprite's art is textures/NAME.png of the
 * packs (or NAME.png, where the graphics layer's tiles lie), a blank placeholder where they hold none; an image taller than wide is an animation of
 * square frames, one frame a tick. The compass (items/compass) is the PhaseOscillator sprite.
 * Asking for a sprite that was never registered gives the missing-texture sprite (find) or null
 * (lookup); one registered after the stitch gets its place at the next.
 */
public class EntryIndex extends TextureMap implements TickingRenderListener {

    public static ResourceLocation BLOCK_ATLAS = new ResourceLocation("textures/atlas/blocks.png");
    public static ResourceLocation TEXTURE = BLOCK_ATLAS;
    public static ResourceLocation DEFAULT = BLOCK_ATLAS;
    public static ResourceLocation DEFAULT_TEXTURE = BLOCK_ATLAS;
    public static ResourceLocation BODY = BLOCK_ATLAS;
    public static ResourceLocation PIECE_TEXTURE = BLOCK_ATLAS;

    public Map<String, EntryRef> sprites = new HashMap<>();
    public EntryRef missingSprite = new EntryRef("missing");
    /** The atlas texture (0 until stitched), its size, and the sprites with more than one frame. */
    public int glId;
    public int width;
    public int height;
    public List<EntryRef> animated = new ArrayList<>();

    public EntryIndex() {
        this.sprites.put(new ResourceLocation("items/compass").toString(), new PhaseOscillator(new ResourceLocation("items/compass").toString()));
    }

    /** The sprite of the location, registered on first use. */
    public EntryRef getEntry(ResourceLocation location) {
        return this.sprites.computeIfAbsent(location.toString(), EntryRef::new);
    }

    /** The registered sprite of the name, or null. */
    public EntryRef lookup(String name) {
        return this.sprites.get(name);
    }

    /** The registered sprite of the name, or the missing-texture sprite. */
    public EntryRef find(String name) {
        EntryRef sprite = this.sprites.get(name);
        return sprite != null ? sprite : this.missingSprite;
    }

    /** Registers the sprite of every block (under its registered name, which the block models draw) and the icon of every item. */
    public void registerSprites() {
        ModelSource items = ParticleApi.getInstance().getItemRenderer();
        for (Block block : Block.allBlocks) {
            items.getBlockIcon(block);
        }
        for (Iterator it = ActionBase.helper.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (item instanceof ActionBase) {
                items.getParticleIcon((ActionBase) item, 0);
            }
        }
    }

    /** The sprite's frames from its art; a missing file is one blank 16 by 16 frame. */
    public void loadFrames(Resolver resources, EntryRef sprite) {
        sprite.patterns.clear();
        sprite.canBePushed = 0;
        ResourceLocation name = new ResourceLocation(sprite.getName());
        ResourceLocation file = new ResourceLocation(name.getNamespace(), "textures/" + name.getPath() + ".png");
        BufferedImage image = this.readImage(resources, file);
        if (image == null) {
            // the graphics layer's tiles lie beside their rules, outside textures/
            image = this.readImage(resources, new ResourceLocation(name.getNamespace(), name.getPath() + ".png"));
        }
        int frames = image == null || image.getHeight() % image.getWidth() != 0 ? 1 : image.getHeight() / image.getWidth();
        sprite.depthState = image == null ? 16 : image.getWidth();
        sprite.slowDown = image == null ? 16 : image.getHeight() / frames;
        for (int i = 0; i < frames; ++i) {
            int[] pixels = new int[sprite.depthState * sprite.slowDown];
            if (image != null) {
                image.getRGB(0, i * sprite.slowDown, sprite.depthState, sprite.slowDown, pixels, 0, sprite.depthState);
            }
            sprite.patterns.add(new int[][] {pixels});
        }
        // the art's .mcmeta animation section: the frames in their order (an index, or an index and
        // its time) and the ticks a frame stays (frametime, 1 without the section)
        sprite.frames.clear();
        sprite.step = sprite.ticks = 0;
        int frameTime = 1;
        try (InputStream in = resources.lookup(new ResourceLocation(file.getNamespace(), file.getPath() + ".mcmeta")).openStream()) {
            com.google.gson.JsonObject animation = new com.google.gson.JsonParser().parse(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("animation");
            frameTime = animation.has("frametime") ? animation.get("frametime").getAsInt() : 1;
            if (animation.has("frames")) {
                for (com.google.gson.JsonElement entry : animation.getAsJsonArray("frames")) {
                    com.google.gson.JsonObject timed = entry.isJsonObject() ? entry.getAsJsonObject() : null;
                    sprite.frames.add(new int[] {timed == null ? entry.getAsInt() : timed.get("index").getAsInt(), timed != null && timed.has("time") ? timed.get("time").getAsInt() : frameTime});
                }
            }
        } catch (IOException | RuntimeException noSection) {
        }
        // without a frame list, each frame in turn
        for (int i = 0, listed = sprite.frames.size(); listed == 0 && i < frames; ++i) {
            sprite.frames.add(new int[] {i, frameTime});
        }
    }

    public BufferedImage readImage(Resolver resources, ResourceLocation file) {
        try (InputStream in = resources.lookup(file).openStream()) {
            return TextureUtil.readImage(in);
        } catch (IOException | RuntimeException missing) {
            return null;
        }
    }

    /**
     * Stitches every registered sprite: loads its frames, places it (largest first) in an atlas of
     * the smallest square power of two that holds them all, sets its corners and uploads its first
     * frame. A sprite that fails to load or place ends in a crash report naming it and its frames.
     */
    public void stitch(Resolver resources) {
        List<ScoredNode> nodes = new ArrayList<>();
        long area = 0;
        this.animated.clear();
        int index = 0;
        for (EntryRef sprite : this.sprites.values()) {
            try {
                this.loadFrames(resources, sprite);
            } catch (RuntimeException e) {
                throw this.crash(e, sprite);
            }
            sprite.index = index++;
            ScoredNode node = new ScoredNode(sprite, 0);
            if (node.isFlipped()) {
                node.toggleFlipped();
            }
            nodes.add(node);
            area += (long) sprite.getWidth() * sprite.getHeight();
            if (sprite.patterns.size() > 1) {
                this.animated.add(sprite);
            }
        }
        // each frame with its mipmap levels: as many as the option asks for and the smallest sprite halves into
        int levels = ParticleApi.getInstance().options.mipmapLevels;
        for (EntryRef sprite : this.sprites.values()) {
            levels = Math.min(levels, Integer.numberOfTrailingZeros(sprite.getWidth() | sprite.getHeight()));
        }
        for (EntryRef sprite : this.sprites.values()) {
            for (int i = 0; i < sprite.patterns.size(); ++i) {
                int[][] frame = new int[levels + 1][];
                frame[0] = sprite.getMipData(i)[0];
                sprite.patterns.set(i, TextureUtil.generateMipmaps(levels, sprite.getWidth(), frame));
            }
        }
        Collections.sort(nodes);
        int side = 16;
        while ((long) side * side < area) {
            side *= 2;
        }
        AtlasNode root;
        boolean placed;
        do {
            root = new AtlasNode(0, 0, side, side);
            placed = true;
            for (ScoredNode node : nodes) {
                if (!root.insert(node)) {
                    placed = false;
                    side *= 2;
                    break;
                }
            }
        } while (!placed);
        this.width = side;
        this.height = side;
        if (this.glId == 0) {
            this.glId = GL11.glGenTextures();
        }
        TextureUtil.allocateMipmapLevels(this.glId, levels, side, side);
        List<AtlasNode> slots = new ArrayList<>();
        root.collectTextures(slots);
        for (AtlasNode slot : slots) {
            EntryRef sprite = slot.getTexture().getSource();
            sprite.counter = slot.getX();
            sprite.timer = slot.getY();
            sprite.minU = (float) sprite.counter / side;
            sprite.maxU = (float) (sprite.counter + sprite.getWidth()) / side;
            sprite.minV = (float) sprite.timer / side;
            sprite.maxV = (float) (sprite.timer + sprite.getHeight()) / side;
            try {
                TextureUtil.uploadMipmaps(sprite.getMipData(0), sprite.getWidth(), sprite.getHeight(), sprite.counter, sprite.timer, false, false);
            } catch (RuntimeException e) {
                throw this.crash(e, sprite);
            }
        }
        ParticleApi client = ParticleApi.getInstance();
        client.textureManager.textureIds.put(BLOCK_ATLAS.toString(), this.glId);
        // models and sections made before the stitch hold the old corners
        client.blockRenderer.models.clear();
        if (client.renderGlobal != null) {
            client.renderGlobal.setLocation();
        }
    }

    public WrappedRuntimeException crash(Throwable cause, EntryRef sprite) {
        CrashReport2 report = CrashReport2.create(cause, "Stitching the block atlas");
        ExceptionReport section = report.section("Sprite being stitched");
        section.logCall("Sprite name", new NamedCallable(this, sprite));
        section.logCall("Sprite location", new ResultTask(this, sprite));
        section.addEntry("Sprite size", sprite.getWidth() + " x " + sprite.getHeight());
        section.logCall("Frame sizes", new ParallelTaskCallable(sprite, sprite.patterns.isEmpty() ? new int[0][] : sprite.getMipData(0)));
        return new WrappedRuntimeException(report);
    }

    /** Steps the animated sprites, the compass among them, each tick. */
    public void onTick() {
        if (this.glId == 0 || this.animated.isEmpty() && !this.sprites.containsKey(PhaseOscillator.registryName)) {
            return;
        }
        int bound = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.glId);
        if (DisplayBootstrap.isAnimatedTextures()) {
            for (EntryRef sprite : this.animated) {
                if (!(sprite instanceof PhaseOscillator)) {
                    sprite.tick();
                }
            }
        }
        EntryRef compass = this.sprites.get(PhaseOscillator.registryName);
        if (compass != null) {
            compass.tick();
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, bound);
    }

    public void onEvent(Resolver resources) {
        this.stitch(resources);
    }

    public int getPriority() {
        return this.glId;
    }

    public void onReset() {
    }

    public BlockOffset createState() {
        return null;
    }

    public void onToggle(boolean isActive, boolean wasActive) {
    }
}
