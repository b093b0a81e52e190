package unnamed;

import java.util.Properties;

/**
 * One layer of a custom sky: a texture drawn on a box around the camera, faded in and out over
 * the day and by the weather, optionally turning with the sun. Read from a sky properties file:
 * source, startFadeIn, endFadeIn, startFadeOut, endFadeOut (times as h:mm), blend (alpha, add,
 * multiply or replace), rotate, speed, axis (three numbers) and weather (clear, rain, thunder).
 * The texture is split into a 3 by 2 grid: down, up, north on the top row; south, west, east below.
 */
public class EntityEntry {
    public String entityName;
    /** The GL texture of the source, set by the loader. */
    public int priority;
    public int startFadeIn = -1;
    public int endFadeIn = -1;
    public int startFadeOut = -1;
    public int endFadeOut = -1;
    public String blend;
    public boolean rotate;
    public float speed;
    public float[] axis = {1.0F, 0.0F, 0.0F};
    public boolean clear;
    public boolean rain;
    public boolean thunder;

    public EntityEntry(Properties properties, String defaultSource) {
        // the source is resolved as a path of the pack ("./" from the properties' own folder)
        this.entityName = TextureUtils.normalizeTexturePath(properties.getProperty("source", defaultSource).trim(), TextureUtils.parentDirectory(defaultSource));
        this.startFadeIn = parseTime(properties.getProperty("startFadeIn"));
        this.endFadeIn = parseTime(properties.getProperty("endFadeIn"));
        this.endFadeOut = parseTime(properties.getProperty("endFadeOut"));
        String startFadeOut = properties.getProperty("startFadeOut");
        // Without an explicit start, fading out takes as long as fading in did.
        this.startFadeOut = startFadeOut != null ? parseTime(startFadeOut)
                : this.endFadeOut < 0 ? -1 : Math.floorMod(this.endFadeOut - Math.floorMod(this.endFadeIn - this.startFadeIn, 24000), 24000);
        this.blend = properties.getProperty("blend", "add").trim().toLowerCase(java.util.Locale.ROOT);
        this.rotate = Boolean.parseBoolean(properties.getProperty("rotate", "true").trim());
        this.speed = DisplayBootstrap.parseFloat(properties.getProperty("speed"), 1.0F);
        String[] axis = DisplayBootstrap.tokenize(properties.getProperty("axis", "1.0 0.0 0.0"), " ");
        if (axis.length == 3) {
            for (int i = 0; i < 3; i++) {
                this.axis[i] = DisplayBootstrap.parseFloat(axis[i], this.axis[i]);
            }
        }
        String weather = properties.getProperty("weather", "clear");
        this.clear = weather.contains("clear");
        this.rain = weather.contains("rain");
        this.thunder = weather.contains("thunder");
    }

    /** Ticks of the day for "h:mm" (6:00 is tick 0); -1 when missing or unreadable. */
    public static int parseTime(String text) {
        if (text == null) {
            return -1;
        }
        String[] parts = text.trim().split(":");
        if (parts.length != 2) {
            return -1;
        }
        int hours = DisplayBootstrap.parseInt(parts[0], -1);
        int minutes = DisplayBootstrap.parseInt(parts[1], -1);
        if (hours < 0 || hours > 23 || minutes < 0 || minutes > 59) {
            return -1;
        }
        return Math.floorMod(hours * 1000 + minutes * 1000 / 60 - 6000, 24000);
    }

    public boolean isValidFor(String path) {
        if (this.entityName == null || this.startFadeIn < 0 || this.endFadeIn < 0 || this.endFadeOut < 0 || this.startFadeOut < 0) {
            DisplayBootstrap.logWarning(path);
            return false;
        }
        return true;
    }

    /** How far the layer is faded in at the time of day, from 0 to 1. */
    public float getFade(int time) {
        if (inRange(time, this.endFadeIn, this.startFadeOut)) {
            return 1.0F;
        }
        if (inRange(time, this.startFadeIn, this.endFadeIn)) {
            return (float) Math.floorMod(time - this.startFadeIn, 24000) / Math.max(1, Math.floorMod(this.endFadeIn - this.startFadeIn, 24000));
        }
        if (inRange(time, this.startFadeOut, this.endFadeOut)) {
            return 1.0F - (float) Math.floorMod(time - this.startFadeOut, 24000) / Math.max(1, Math.floorMod(this.endFadeOut - this.startFadeOut, 24000));
        }
        return 0.0F;
    }

    public static boolean inRange(int time, int from, int to) {
        return from <= to ? time >= from && time <= to : time >= from || time <= to;
    }

    public boolean canSpawn(World4 world, int time) {
        return getFade(time) > 0.0F;
    }

    /** Draws the layer: the time of day, the sun's angle, the rain strength and the thunder strength relative to it. */
    public void spawn(World4 world, int time, float celestialAngle, float rainStrength, float thunderStrength) {
        float weather = (this.clear ? 1.0F - rainStrength : 0.0F)
                + (this.rain ? rainStrength * (1.0F - thunderStrength) : 0.0F)
                + (this.thunder ? rainStrength * thunderStrength : 0.0F);
        float brightness = Math.min(1.0F, getFade(time) * weather);
        if (brightness < 1.0E-4F) {
            return;
        }
        // a resource reload gives the source a new id: it is looked up at each draw
        RenderListener source = TextureUtils.findListener(new ResourceLocation(this.entityName));
        GlStateCache.bindTexture(source != null ? source.getPriority() : this.priority);
        GlStateCache.enableBlend();
        switch (this.blend) {
            case "alpha":
                GlStateCache.blendFunc(770, 771);
                GlStateCache.color(1.0F, 1.0F, 1.0F, brightness);
                break;
            case "multiply":
                GlStateCache.blendFunc(774, 771);
                GlStateCache.color(brightness, brightness, brightness, brightness);
                break;
            case "replace":
                GlStateCache.blendFunc(1, 0);
                GlStateCache.color(1.0F, 1.0F, 1.0F, brightness);
                break;
            default:
                GlStateCache.blendFunc(770, 1);
                GlStateCache.color(1.0F, 1.0F, 1.0F, brightness);
                break;
        }
        GlStateCache.pushMatrix();
        if (this.rotate) {
            GlStateCache.rotate(celestialAngle * 360.0F * this.speed, this.axis[0], this.axis[1], this.axis[2]);
        }
        drawBox();
        GlStateCache.popMatrix();
    }

    /** The six faces of a box 200 blocks wide, seen from inside. */
    public static void drawBox() {
        ApplicationContext tessellator = ApplicationContext.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        float d = 100.0F;
        // down, up, north, south, west, east: four corners each, and the grid cell of the face
        float[][][] faces = {
            {{-d, -d, -d}, {-d, -d, d}, {d, -d, d}, {d, -d, -d}},
            {{-d, d, d}, {-d, d, -d}, {d, d, -d}, {d, d, d}},
            {{d, -d, -d}, {d, d, -d}, {-d, d, -d}, {-d, -d, -d}},
            {{-d, -d, d}, {-d, d, d}, {d, d, d}, {d, -d, d}},
            {{-d, -d, -d}, {-d, d, -d}, {-d, d, d}, {-d, -d, d}},
            {{d, -d, d}, {d, d, d}, {d, d, -d}, {d, -d, -d}}};
        float[][] corners = {{0.0F, 1.0F}, {0.0F, 0.0F}, {1.0F, 0.0F}, {1.0F, 1.0F}};
        for (int face = 0; face < 6; face++) {
            float u = (face % 3) / 3.0F;
            float v = (face / 3) / 2.0F;
            for (int c = 0; c < 4; c++) {
                float[] p = faces[face][c];
                buffer.pos(p[0], p[1], p[2]).tex(u + corners[c][0] / 3.0F, v + corners[c][1] / 2.0F).endVertex();
            }
        }
        tessellator.draw();
    }
}
