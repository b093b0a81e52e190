package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;

public class CachedPathRenderer extends ConfigurableModule
{
    public LineShuffler renderer;
    public BooleanConfigOption lastResult;

    public HashMap<Integer, Integer> cache = new HashMap<>();

    public CachedPathRenderer()
    {
        super(false);
    }

    public int getCachedHash(EffectInstance buf)
    {
        // lastResult is assigned only in createSettings, so that must run first. While the option
        // is off, this constant is returned.
        if (!lastResult.getValue())
            return ~0x7f9332 & ~0x753f33;

        // The cache key is the id alone. Later stacks with the same id reuse the first stack's
        // color, and entries remain after the option is switched off.
        int id = buf.getId();
        // cached per id, forced fully opaque
        return cache.computeIfAbsent(id, i -> buf.getItem().getColor(buf,
                                             0x410 & 0x6040) | ~0xbff9f7 & ~0xe537fa);
    }

    @Override
    public ModuleInfo createInfo()
    {
        return new ModuleInfo(ModuleStrings.VALUES[0x64 & 0x40e7],ModuleStrings.VALUES[0x6067 & 0x2e3],ImmutableList.of(ModuleCategory.VISUAL, ModuleCategory.UTILITY));
    }

    @Override
    public List createSettings()
    {
        return ImmutableList.of(
            lastResult = new BooleanConfigOption(ModuleStrings.VALUES[0x473 & ~0x7e9e],ModuleStrings.VALUES[0x276 & 0x1e2],false)
        );
    }

    @Override
    public void renderPreview(float x, float y, float z, float partialTicks, float maxPitch, float minPitch, boolean equals)
    {
        drawLabel(ModuleStrings.VALUES[~0x7d9c & 0x11f3], x, y, z, partialTicks);
    }
}
