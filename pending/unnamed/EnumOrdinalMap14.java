package unnamed;

public class EnumOrdinalMap14 {
    public ChunkTicker holder;
    public static int[] ordinalIndex;
    
    static {
        EnumOrdinalMap14.ordinalIndex = new int[BiomeFilter.values().length];
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.FIRST.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.SECOND.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.THIRD.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.FOURTH.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.FIFTH.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.SIXTH.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
    }
}
