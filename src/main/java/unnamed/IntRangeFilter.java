package unnamed;

public class IntRangeFilter extends ClassFilter2 {
    public VoxelChunk primaryType;
    public NamedEntry4 secondaryType;
    public TypeTracker tracker;
    public NameFunction filterSet;
    public TypeRegistry registry;

    @Override
    public boolean accepts(int value) {
        // The ternary binds loosest, so the parent check and the bound together choose between two
        // constant results.
        return super.accepts(value) && value > (0x5166 & 0x2484) ? (0x1011 & 0x4f0b) != 0 : (~0x62f9 & 0x2010) != 0;
    }

    public IntRangeFilter(Class clazz, int min, int max) {
        super(clazz, min, max);
    }
}
