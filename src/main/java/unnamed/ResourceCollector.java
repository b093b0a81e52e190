/*
 * Maps a block state's Size property to a resource location, building a new one on every call.
 */
package unnamed;

public class ResourceCollector extends AbstractResultCollector
{
    public EntryHolder entries;
    public FallbackHolder fallback;
    public ObjFaceGroup group;
    public RuleHolder rule;
    public ConfigHolder config;
    public ModelPart2 part;

    public ResourceCollector(ConfigHolder config)
    {
        super();
        this.config = config;
    }

    @Override
    public ResourceLocation2 resolve(BlockState state)
    {
        // The cast assumes KIND holds a Size. A null value would throw NullPointerException at the
        // switch.
        Size size = (Size)state.getProperty(PropertyKeys.KIND);

        switch (size)
        {
            case SMALL:
                return new ResourceLocation2(BiomeConstants.STRINGS[0xe2 & (~0x2b1c)], ClientStrings.STRINGS[0x473f & 0x2308]);
            case MEDIUM:
                return new ResourceLocation2(BiomeConstants.STRINGS[0x8f3 & (~0x3f14)], LogPrefixStrings.STRINGS[0x4179 & 0x47b]);
            case LARGE:
                return new ResourceLocation2(BiomeConstants.STRINGS[0xde7 & 0xeb], LogPrefixStrings.STRINGS[0x167f & 0x287a]);
            case HUGE:
                return new ResourceLocation2(BiomeConstants.STRINGS[0xe3 & (0x25e7)], LogPrefixStrings.STRINGS[0x97f & (0x307b)]);
            // DEFAULT and any constant without its own case share this location. Its namespace
            // comes from a different string table than the four sized cases.
            default:
                return new ResourceLocation2(StringTable2.STRINGS[(~0x7ef1) & 0x510e], ClientStrings.STRINGS[0x430c & (~0x78f7)]);
        }
    }
}
