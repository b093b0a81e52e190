package unnamed;

/**
 * The lightmaps of one dimension from a resource pack: the main one and two optional variants
 * (ColorConfig loads them together). The main one is used; a variant stands in when the main one
 * cannot be read.
 */
public class LightMapPack {
    public LightMap lightMap;
    public LightMap firstVariant;
    public LightMap secondVariant;

    public LightMapPack(LightMap lightMap, LightMap firstVariant, LightMap secondVariant) {
        this.lightMap = lightMap;
        this.firstVariant = firstVariant;
        this.secondVariant = secondVariant;
    }

    /** Fills lightmapColors for the world's time of day; false when no map of the pack can be read. */
    public boolean updateLightmap(World4 world, float torchFlicker, int[] lightmapColors, boolean nightVision, float partialTicks) {
        float sun = sunBrightness(world.getWorldTime(), partialTicks);
        LightMap[] maps = {this.lightMap, this.firstVariant, this.secondVariant};
        for (LightMap map : maps) {
            if (map != null && map.updateLightmap(sun, torchFlicker, lightmapColors, nightVision)) {
                return true;
            }
        }
        return false;
    }

    /** 0 at night, 1 in daylight, with dawn and dusk between; the day is 24000 ticks, noon at 6000. */
    public static float sunBrightness(long worldTime, float partialTicks) {
        double day = ((worldTime % 24000L) + partialTicks) / 24000.0D;
        double height = Math.cos((day - 0.25D) * 2.0D * Math.PI);
        return (float) Math.max(0.0D, Math.min(1.0D, 0.5D + height * 2.0D));
    }
}
