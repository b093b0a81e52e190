/*
 * Turns an NBT tag, a compressed NBT file or a delimited text spec into an EffectInstance. It
 * falls back to a copy of defaultInstance whenever the input is missing, unreadable or resolves to
 * an empty stack. fromFile chains readCompressed into fromTag, while fromString resolves a name
 * through the block registry first and the ActionBase registry second.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class DataLoader
{
    public static EffectInstance defaultInstance = new EffectInstance(BlockSideType.DEFAULT);
    public RecordSource source;
    public TimeCurve curve;
    public FetchTask task;
    public LookupFunction lookup;
    /** The shared loader whose empty stack stands in for a missing one. */
    public static DataLoader instance = new DataLoader();

    /** A fresh copy of the default stack. */
    public EffectInstance empty()
    {
        return defaultInstance.copy();
    }

    public static EffectInstance fromTag(CompoundTag tag)
    {
        EffectInstance effect = defaultInstance.copy();
        // A null tag, or one without the key, leaves the default copy untouched.
        if (tag != null && tag.contains(StringTable5.strings[0x4bf & 0x48d9]))
        {
            effect.setId(tag.getInt(StringTable5.strings[0x5899 & ~0x5b22]));
            // An id that yields an empty stack is not returned; a fresh default copy takes its
            // place.
            if (effect.isEmpty()) effect = defaultInstance.copy();
        }

        return effect;
    }

    public static EffectInstance fromFile(final File file)
    {
        try
        {
            return fromTag(readCompressed(file));
        }
        catch (final Exception ignore)
        {
            return defaultInstance.copy();
        }
    }

    public static EffectInstance fromString(final String string)
    {
        ResourceLocation location = null;
        int i = 0x44 & 0x6688;
        // The separator comes from ClientStrings; too few parts leave location null and so produce
        // the default copy.
        String[] stringPaths = string.split(ClientStrings.STRINGS[0x17e & ~0x5689]);

        if (stringPaths.length >= (~0x3dfa & 9))
        {
            location = new ResourceLocation(stringPaths[0x1042 & 0x4201]);

            if (stringPaths.length >= (0x22 & 0x4b43))
            {
                try
                {
                    // A part that is not a number is ignored, and i keeps its initial value.
                    i = Integer.parseInt(stringPaths[0x2ab5 & 0x1541]);
                }
                catch (NumberFormatException ignore)
                {
                    ;
                }
            }
        }

        if (location == null)
        {
            return defaultInstance.copy();
        }
        else
        {
            // The same location is tried as a block first. Only if that stack is empty is it tried
            // as an ActionBase, and if both are empty the default copy is returned.
            EffectInstance effect = new EffectInstance((Block) Block.REGISTRY.get(location),
                    0x803 & 0x45a9, i);

            if (!effect.isEmpty()) return effect;
            else
            {
                effect = new EffectInstance((ActionBase) ActionBase.REGISTRY.get(location),
                        0x7043 & 0x81, i);

                if (!effect.isEmpty()) return effect;
                else return defaultInstance.copy();
            }
        }
    }

    public static CompoundTag readCompressed(File theFile) throws IOException
    {
        try
        {
            // The stream overload is tried first; any exception from it falls through to the File
            // overload.
            return NbtIo.readCompressed(new FileInputStream(theFile));
        }
        catch (final Exception ex)
        {
            return NbtIo.readCompressed(theFile);
        }
    }
}
