/*
 * Maps a queried entity to one of eight static texture locations, all built once at class load
 * from entries in a shared string table. selectBiome first compares the entity's normalized name
 * with one table entry and returns the ocean texture on a match. Otherwise it switches on the kind
 * code. getEntityTexture routes every lookup through selectBiome.
 */
package unnamed;

public class BiomeProvider extends BaseWidget
{
    public static TextureLocation plainsBiome;
    public static TextureLocation desertBiome;
    public static TextureLocation forestBiome;
    public static TextureLocation mushroomBiome;
    public static TextureLocation taigaBiome;
    public static TextureLocation jungleBiome;
    public static TextureLocation defaultBiome;
    public static TextureLocation oceanBiome;
    public PerformanceGraph biomeRegistry;
    public BiomeShape bioshape;
    public WhitelistStore biomeSettings;
    public BiomeCache biomeCache;
    
    public BiomeProvider(final RenderContext3 context3, final AbstractBiome abstractBiome, final float value) {
        super(context3, abstractBiome, value);
    }
    
    public TextureLocation selectBiome(final BiomeQuery info) {
        // A null normalized name skips the name check, so the kind switch decides alone.
        final String s = ChatFormatting2.normalize(info.getName());
        if (s != null && s.equals(ShaderStringTable.strings[0x22d6 & 0x40d7])) {
            return BiomeProvider.oceanBiome;
        }
        // Kind codes 1 to 5 and 99 each have their own texture. Any other code, such as 0, 6 or a
        // negative, falls to defaultBiome.
        switch (info.getKind()) {
            case 2: {
                return BiomeProvider.plainsBiome;
            }
            case 3: {
                return BiomeProvider.desertBiome;
            }
            case 1: {
                return BiomeProvider.forestBiome;
            }
            case 4: {
                return BiomeProvider.taigaBiome;
            }
            case 5: {
                return BiomeProvider.jungleBiome;
            }
            case 99: {
                return BiomeProvider.mushroomBiome;
            }
            default: {
                return BiomeProvider.defaultBiome;
            }
        }
    }
    
    @Override
    public TextureLocation getEntityTexture(final Entity2 info) {
        // The cast throws ClassCastException when the entity is not a BiomeQuery.
        return this.selectBiome((BiomeQuery)info);
    }
    
    static {
        // Runs once at class load, so every texture field is set before selectBiome can return it.
        BiomeProvider.defaultBiome = new TextureLocation(ShaderStringTable.strings[~0x7328 & 0x50d7]);
        BiomeProvider.forestBiome = new TextureLocation(ShaderStringTable.strings[0x2da & ~0x2e07]);
        BiomeProvider.plainsBiome = new TextureLocation(ShaderStringTable.strings[~0x7726 & 0x14fd]);
        BiomeProvider.taigaBiome = new TextureLocation(ShaderStringTable.strings[0x5ada & 0x21fa]);
        BiomeProvider.jungleBiome = new TextureLocation(ShaderStringTable.strings[0x74db & ~0x7620]);
        BiomeProvider.desertBiome = new TextureLocation(ShaderStringTable.strings[0x2dc & 0x8ff]);
        BiomeProvider.oceanBiome = new TextureLocation(ShaderStringTable.strings[0x13dd & ~0x7f02]);
        BiomeProvider.mushroomBiome = new TextureLocation(ShaderStringTable.strings[~0x7f21 & 0x30de]);
    }
}
