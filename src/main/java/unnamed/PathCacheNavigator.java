/*
 * Chooses one of four static resource locations from a creeper's fuse time and adds a grey tint to
 * the cost update for tamed creepers. The overloads taking general entity types cast to Creeper
 * and delegate.
 */
package unnamed;

public class PathCacheNavigator extends BaseWidget {
    public Tier pathRecord;
    /**
     * All four locations are built once, at class load, from string pool entries.
     */
    public static ResourceLocation defaultCache = new ResourceLocation(StringPool.strings[169]);
    public static ResourceLocation secondCache;
    public static ResourceLocation fallbackCache;
    public static ResourceLocation emptyCache = new ResourceLocation(StringPool.strings[170]);

    static {
        secondCache = new ResourceLocation(StringPool.strings[171]);
        fallbackCache = new ResourceLocation(StringPool.strings[172]);
    }

    @Override
    public ResourceLocation pickCache(Entity2 entity) {
        // Any entity that is not a Creeper fails here with a ClassCastException.
        return pickCache((Creeper) entity);
    }

    @Override
    public void updateCost(AnimatedEntity creature, float f) {
        updateCost((Creeper) creature, f);
    }

    public void updateCost(Creeper creeper, float f) {
        super.updateCost((AnimatedEntity) creeper, f);
        // Only a tamed ocelot (a cat) gets this; it is never reset in this class.
        if (creeper.isTamed()) {
            // The colour is applied after the superclass update, so it is still set when that call
            // has returned.
            GlStateCache.setColor(0.8F, 0.8F, 0.8F);
        }

    }

    public ResourceLocation pickCache(Creeper creeper) {
        // Only fuse times 1 to 3 have their own location; 0, negative or larger values all get
        // emptyCache.
        switch(creeper.getFuseTime()) {
            case 1:
                return defaultCache;
            case 2:
                return secondCache;
            case 3:
                return fallbackCache;
            default:
                return emptyCache;
        }
    }

    public PathCacheNavigator(RenderContext3 stuRndrr, AbstractBiome abstractBiome, float sideFlag) {
        super(stuRndrr, abstractBiome, sideFlag);
    }
}
