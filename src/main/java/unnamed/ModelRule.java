package unnamed;

import java.util.Properties;

/**
 * One tile replacement rule of a resource pack (ModelRegistry loads them), read from a properties
 * file whose keys are named as the fields below: the tiles (matchTiles) or blocks (matchBlocks,
 * with optional metadata) it applies to, the faces (a six-bit mask), heights ("min-max" ranges)
 * and biomes (names) it is limited to, how the replacement is picked (method, numbered as
 * ModelRegistry picks: 1 connected on every side, 2 horizontal, 3 top, 4 random, 5 repeat,
 * 6 vertical, 7 fixed, 8 horizontal then vertical, 9 vertical then horizontal), what a neighbour
 * shares to connect (connect: 2 the tile, 3 the block kind, else the same state) and the
 * replacement tiles (variants). A random rule may weight its variants (weights), share one pick
 * among groups of modelDivisor faces and through a column of the same block (cycle); a repeat
 * rule lays its variants out width by height. Tile names without a folder are in the file's.
 */
public class ModelRule {
    public String basePath;
    public int method;
    public int connect;
    public int faces = 63;
    public PathNodeList heights;
    public Biome[] biomes;
    public MatchBlock[] matchBlocks;
    public String[] matchTileNames;
    public String[] variantNames;
    public EntryRef[] matchTiles;
    public EntryRef[] variants;
    public int[] weights;
    public int weightSum;
    public int[] thresholds;
    public int modelDivisor = 1;
    public boolean cycle;
    public int width;
    public int height;

    public ModelRule(Properties props, String path) {
        this.basePath = TextureUtils.parentDirectory(path);
        Flags parser = new Flags(path);
        this.method = parseInt(props.getProperty("method"), 0);
        this.connect = parseInt(props.getProperty("connect"), 0);
        this.faces = parseInt(props.getProperty("faces"), 63);
        this.heights = parseRanges(props.getProperty("heights"));
        this.biomes = parser.parseBiomes(props.getProperty("biomes"));
        this.matchBlocks = new MatchParser(path).parseMatchBlocks(props.getProperty("matchBlocks"));
        this.matchTileNames = split(props.getProperty("matchTiles"));
        this.variantNames = split(props.getProperty("variants"));
        this.weights = parser.parseIntList(props.getProperty("weights"));
        if (this.weights != null) {
            // thresholds[i] is the sum of the weights up to and including i
            this.thresholds = new int[this.weights.length];
            for (int i = 0; i < this.weights.length; ++i) {
                this.weightSum += this.weights[i];
                this.thresholds[i] = this.weightSum;
            }
        }
        this.modelDivisor = parseInt(props.getProperty("modelDivisor"), 1);
        this.cycle = Boolean.parseBoolean(props.getProperty("cycle"));
        this.width = parseInt(props.getProperty("width"), 0);
        this.height = parseInt(props.getProperty("height"), 0);
    }

    public static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static String[] split(String text) {
        return text == null || text.trim().isEmpty() ? null : text.trim().split("\\s+");
    }

    /** "min-max" or single numbers, split by spaces; null for no text. */
    public static PathNodeList parseRanges(String text) {
        String[] tokens = split(text);
        if (tokens == null) {
            return null;
        }
        PathNodeList ranges = new PathNodeList();
        for (String token : tokens) {
            int dash = token.indexOf('-', 1);
            int min = parseInt(dash > 0 ? token.substring(0, dash) : token, 0);
            ranges.add(new IntRange(min, dash > 0 ? parseInt(token.substring(dash + 1), min) : min));
        }
        return ranges;
    }

    /**
     * Whether the rule can be used: a known method, something to match, and as many variants as
     * its method picks from (47 for the connected one, 4 for horizontal and vertical, 7 for the
     * combined ones, width by height for a repeat, one per weight).
     */
    public boolean compatible(String path) {
        int count = this.variantNames == null ? 0 : this.variantNames.length;
        boolean valid = this.method >= 1 && this.method <= 9 && count > 0
                && (this.matchBlocks != null || this.matchTileNames != null) && this.modelDivisor > 0
                && (this.method != 1 || count >= 47) && (this.method != 2 && this.method != 6 || count >= 4)
                && (this.method < 8 || count >= 7)
                && (this.method != 5 || this.width > 0 && this.height > 0 && count == this.width * this.height)
                && (this.weights == null || this.weights.length == count && this.weightSum > 0);
        if (!valid) {
            DisplayBootstrap.logWarning("Invalid tile rule: " + path);
        }
        return valid;
    }

    /** Finds the tiles it matches and its variants on the block atlas. */
    public void onReload(EntryIndex atlas) {
        this.matchTiles = this.resolve(atlas, this.matchTileNames);
        this.variants = this.resolve(atlas, this.variantNames);
    }

    public EntryRef[] resolve(EntryIndex atlas, String[] names) {
        if (names == null) {
            return null;
        }
        EntryRef[] sprites = new EntryRef[names.length];
        for (int i = 0; i < names.length; ++i) {
            String path = names[i].indexOf('/') < 0 ? this.basePath + "/" + names[i] : names[i];
            sprites[i] = atlas.getEntry(new ResourceLocation(path));
        }
        return sprites;
    }

    /** The highest metadata the rule names, 15 (every value) when it names none. */
    public int maxMetadata() {
        int max = -1;
        if (this.matchBlocks != null) {
            for (MatchBlock block : this.matchBlocks) {
                if (block.metadatas == null) {
                    return 15;
                }
                for (int meta : block.metadatas) {
                    max = Math.max(max, meta);
                }
            }
        }
        return max < 0 ? 15 : max;
    }

    /** Whether it applies to the block with that metadata; a rule that names no blocks applies to all. */
    public boolean matchesBlock(int blockId, int meta) {
        if (this.matchBlocks == null) {
            return true;
        }
        for (MatchBlock block : this.matchBlocks) {
            if (block.blockId == blockId && (block.metadatas == null || contains(block.metadatas, meta))) {
                return true;
            }
        }
        return false;
    }

    public boolean matchesBlockKey(int blockId) {
        if (this.matchBlocks == null) {
            return true;
        }
        for (MatchBlock block : this.matchBlocks) {
            if (block.blockId == blockId) {
                return true;
            }
        }
        return false;
    }

    /** Whether it replaces the tile; a rule that names no tiles applies to every tile. */
    public boolean matchesTile(EntryRef sprite) {
        if (this.matchTiles == null) {
            return true;
        }
        for (EntryRef tile : this.matchTiles) {
            if (tile == sprite) {
                return true;
            }
        }
        return false;
    }

    public boolean matchesBiome(Biome biome) {
        return ArrayUtils2.containsObject(biome, this.biomes);
    }

    public static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
