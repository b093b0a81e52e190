/*
 * Builds a level whose info defaults to one static ViewState2 that every instance shares.
 */
package unnamed;

public class ItemStackCache extends Level3 {
    public static long cacheKey = CacheStrings.strings[0xEE & 0x20FE].hashCode();
    /**
     * The two flags work out to true (0x11E1 & ~0x7DFE is 1) and false (0x4120 & 0x240F is 0).
     */
    public static ViewState2 defaultCache = new ViewState2(ItemStackCache.cacheKey, GameType.SURVIVAL, (0x11E1 & ~0x7DFE) != 0, (0x4120 & 0x240F) != 0, LayerMode.DEFAULT).show();
    public ViewLink viewLink;
    public ViewTarget viewTarget;

    public ItemStackCache(final ServerHolder serverHolder, final ResourcePackProvider sectionInfo, final ProfilerInfoSource context, final int index, final SectionProfiler profilerInfo) {
        super(serverHolder, sectionInfo, context, index, profilerInfo);
        this.info.setDefault(ItemStackCache.defaultCache);
    }
}
