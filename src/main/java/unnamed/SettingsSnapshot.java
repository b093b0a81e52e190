package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A world's customised generation settings: the size, count per chunk and height range of each
 * vein, a biome that replaces all others (colorOverride, below 0 for none), and how many times
 * the biome and river layers are scaled up (size, spacing). The values a world does not set keep
 * the defaults of a normal world.
 */
public class SettingsSnapshot {
    public int dirtSize = 33;
    public int dirtCount = 10;
    public int dirtMinHeight = 0;
    public int dirtMaxHeight = 256;
    public int gravelSize = 33;
    public int gravelCount = 8;
    public int gravelMinHeight = 0;
    public int gravelMaxHeight = 256;
    public int graniteSize = 33;
    public int graniteCount = 10;
    public int graniteMinHeight = 0;
    public int graniteMaxHeight = 80;
    public int dioriteSize = 33;
    public int dioriteCount = 10;
    public int dioriteMinHeight = 0;
    public int dioriteMaxHeight = 80;
    public int andesiteSize = 33;
    public int andesiteCount = 10;
    public int andesiteMinHeight = 0;
    public int andesiteMaxHeight = 80;
    public int coalSize = 17;
    public int coalCount = 20;
    public int coalMinHeight = 0;
    public int coalMaxHeight = 128;
    public int ironSize = 9;
    public int ironCount = 20;
    public int ironMinHeight = 0;
    public int ironMaxHeight = 64;
    public int goldSize = 9;
    public int goldCount = 2;
    public int goldMinHeight = 0;
    public int goldMaxHeight = 32;
    public int redstoneSize = 8;
    public int redstoneCount = 8;
    public int redstoneMinHeight = 0;
    public int redstoneMaxHeight = 16;
    public int diamondSize = 8;
    public int diamondCount = 1;
    public int diamondMinHeight = 0;
    public int diamondMaxHeight = 16;
    public int lapisSize = 7;
    public int lapisCount = 1;
    public int lapisCenterHeight = 16;
    public int lapisSpread = 16;
    public int colorOverride = -1;
    @SerializedName("biomeSize")
    public int size = 4;
    @SerializedName("riverSize")
    public int spacing = 4;
}
