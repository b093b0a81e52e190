package unnamed;

/**
 * What a block is made of: whether it is a liquid, whether it is solid (blocks movement), whether
 * light passes through it, and whether placing another block may replace it.
 */
public class Material {
    /** Air and fire: the kind that is neither solid nor opaque and may be built into. */
    public static Material AIR = new BooleanFlagNode(Tile.tile14);
    /** The liquids: the liquid kind (not solid, not opaque, replaceable, broken by pistons). */
    public static Material WATER = new DefaultBehavior(Tile.tile05);
    public static Material LAVA = new DefaultBehavior(Tile.tile12);
    /** Water under the name the drip particle tests its kind with; EMPTY is air. */
    public static Material PRIMARY = WATER;
    public static Material EMPTY = AIR;
    /** Air again, the material a stored-chunk world counts as passable. */
    public static Material OPEN = AIR;
    public static Material ROCK = new Material(false, true, true, false);
    public static Material GROUND = new Material(false, true, true, false);
    public static Material GRASS = new Material(false, true, true, false);
    public static Material SAND = new Material(false, true, true, false);
    public static Material LOG = new Material(false, true, true, false);
    public static Material LEAVES = new Material(false, true, false, false);
    /** Plants, vines, circuits and snow layers: the kind that neither is solid, stops light nor stops movement. */
    public static Material PLANTS = new PlayerEntityWrapper(Tile.tile26);
    public static Material VINE = replaceable(new PlayerEntityWrapper(Tile.tile26));
    public static Material CIRCUITS = new PlayerEntityWrapper(Tile.tile14);
    public static Material FIRE = new BooleanFlagNode(Tile.tile14);
    public static Material SNOW = replaceable(new PlayerEntityWrapper(Tile.tile34));
    public static Material PORTAL = new Material(false, false, false, false);
    public static Material IRON = new Material(false, true, true, false);
    public static Material ANVIL = new Material(false, true, true, false);
    public static Material CACTUS = new Material(false, true, false, false);
    public static Material CORAL = new Material(false, true, true, false);
    public static Material CLAY = new Material(false, true, true, false);
    public static Material GOURD = new Material(false, true, true, false);
    /** The material the stone (CreativeTabItems) is made of: rock. */
    public static Material PISTON = ROCK;
    /** TNT stops movement and lets light through. */
    public static Material TNT = new Material(false, true, false, false);
    /** Ice lets light through and stops movement. */
    public static Material ICE = new Material(false, true, false, false);
    /** Light passes through glass and glowing blocks, but they stop movement. */
    public static Material glow = new Material(false, true, false, false);
    /** A wall nobody sees: stops movement, lets light through. */
    public static Material INVISIBLE_WALL = new Material(false, true, false, false);

    /** The soul sand's material (sand), under the name its block reads it by (BaseRegion.cache). */
    public static Material cache = SAND;
    /** The plants' material, as the plant base and the tall grass name it. */
    public static Material DEFAULT_REGION = PLANTS;
    public static Material PLAINS = VINE;
    /** Rock, the material of the ores and the stone building blocks. */
    public static Material DEFAULT = ROCK;
    /** Water, which an arrow is slowed in and a witch drinks against (FLUID, FLAG_A). */
    public static Material FLUID = WATER, FLAG_A = WATER;
    /** Gourds (pumpkins, melons), the full cubes a wall does not join. */
    public static Material NON_CONNECTING_REGION = GOURD;
    /** Air, the empty cell a village piece looks for before it places something in front. */
    public static Material Phase = AIR;
    /** Iron, the brewing stand's material. */
    public static Material TYPE = IRON;
    /** The materials an axe cuts fast: wood, plants and vines. */
    public static Material typeOne = LOG, typeTwo = PLANTS, typeThree = VINE;

    static {
        // the colours blocks of each material show on maps (glass, portals and walls none, as air)
        ROCK.mapColor = Tile.tile33;
        GROUND.mapColor = Tile.tile15;
        GRASS.mapColor = Tile.tile23;
        SAND.mapColor = Tile.tile20;
        LOG.mapColor = Tile.tile29;
        LEAVES.mapColor = CACTUS.mapColor = CORAL.mapColor = GOURD.mapColor = Tile.tile26;
        IRON.mapColor = ANVIL.mapColor = Tile.tile13;
        CLAY.mapColor = Tile.tile03;
        TNT.mapColor = Tile.tile12;
        ICE.mapColor = Tile.tile17;
        PORTAL.mapColor = glow.mapColor = INVISIBLE_WALL.mapColor = Tile.tile14;
    }

    public static Material replaceable(Material material) {
        material.replaceable = true;
        return material;
    }

    public boolean liquid;
    public boolean solid;
    public boolean opaque;
    public boolean replaceable;
    /** Whether a piston breaks blocks of it rather than pushing them (liquids). */
    public boolean breaksWhenPushed;
    /** The colour blocks of this material show on maps, unless a block gives its own. */
    public Tile mapColor;

    public Material(boolean liquid, boolean solid, boolean opaque, boolean replaceable) {
        this.liquid = liquid;
        this.solid = solid;
        this.opaque = opaque;
        this.replaceable = replaceable;
    }

    /** The material's map colour, which a block made of it shows unless it gives its own. */
    public Tile alphaFuncState() {
        return this.mapColor;
    }

    /** Whether blocks of it drop anything only when dug with a tool that can harvest them (rock, iron, anvil). */
    public boolean isToolRequired() {
        return this == ROCK || this == IRON || this == ANVIL;
    }

    public boolean isLiquid() {
        return this.isActive();
    }

    public boolean isSolid() {
        return this.shouldApply();
    }

    /** Liquid, solid and movement-blocking under the names the liquid material overrides (DefaultBehavior). */
    public boolean isActive() {
        return this.liquid;
    }

    /** Blocks of it may be built into (the liquid material sets this). */
    public void initEntries() {
        this.replaceable = true;
    }

    /** A piston breaks blocks of it (the liquid material sets this). */
    public void initWeights() {
        this.breaksWhenPushed = true;
    }

    public boolean shouldApply() {
        return this.isScrollable();
    }

    public boolean isVisible() {
        return this.isDraggable();
    }

    /** Whether it is solid, as a standing sign asks of the block under it. */
    public boolean canBePushed() {
        return isSolid();
    }

    public boolean blocksMovement() {
        return this.isVisible();
    }

    /** Whether it blocks movement, and whether it is liquid, as the end's spawn check and melting ice ask. */
    public boolean isEmpty() {
        return this.blocksMovement();
    }

    public boolean isFull() {
        return this.isLiquid();
    }

    public boolean isOpaque() {
        return this.isResizable();
    }

    /** Whether it is opaque, as a wall asks of a neighbour it may join. */
    public boolean getWeight() {
        return isOpaque();
    }

    /*
     * Solid, light-blocking and movement-blocking under the names a material that changes them
     * overrides (TileRegion, a material nothing stands in); isSolid, isOpaque and blocksMovement
     * read them.
     */
    public boolean isScrollable() {
        return this.solid;
    }

    /** Opaque only while it also stops movement (a liquid, which does not, lets light through). */
    public boolean isResizable() {
        return this.opaque && this.isVisible();
    }

    public boolean isDraggable() {
        return this.solid;
    }

    public boolean isReplaceable() {
        return this.replaceable;
    }

    /** The map colour, under the names the block constructors read it by. */
    public Tile getDefaultTile() {
        return this.mapColor;
    }

    public Tile getMaterial() {
        return this.mapColor;
    }

    public Tile createTile() {
        return this.mapColor;
    }
}
