/*
 * A location with a third, lower-cased variant part after '#'. Every public constructor funnels
 * into the (int, String...) one, which gives slots 0 and 1 to the base class and keeps slot 2 as
 * path2. splitLocation does the parsing: it cuts off the text after the first '#' and splits the
 * rest through ResourceLocation.split. Equality, hashing and toString all add path2 to the base
 * location's behaviour.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;

public class ResourceLocation2 extends ResourceLocation
{
    public WeightedSampleSet namespace2;
    public ScatterRange resolver2;
    public String path2;
    public ObjectHolder serializer;
    public SerializableState namespaceHolder;

    public static String[] splitLocation(String pathIn)
    {
        // Slot 0 starts null, slot 1 holds the whole input and slot 2 the variant; slots 0 and 1
        // are overwritten by the copy below, and pathIn must be non-null or indexOf throws.
        String[] astring = new String[3];
        astring[0] = null;
        astring[1] = pathIn;
        astring[2] = null;
        String[] astring1 = astring;
        int i = pathIn.indexOf('#');
        String s = pathIn;
        if (i >= 0) {
            astring1[2] = pathIn.substring(i + 1, pathIn.length());
            // Only a '#' past index 1 trims the prefix; for "a#b" the split still gets "a#b" while
            // slot 2 becomes "b". For "x:y#z" the prefix becomes "x:y" and slot 2 becomes "z".
            if (i > 1) {
                s = pathIn.substring(0, i);
            }
        }
        // Copies only the first two entries of the split result, so split must return at least two
        // elements.
        System.arraycopy(ResourceLocation.split(s), 0, astring1, 0, 2);
        return astring1;
    }

    public ResourceLocation2(String resourceName, String variant)
    {
        // A null variant is replaced by the default table string before joining, so the variant
        // slot is never empty here.
        this(0, splitLocation(resourceName + '#' + (variant == null ? ClientStrings.STRINGS[776] : variant)));
    }

    // keeps the first two parts (namespace and path) for the base class
    private static String[] selectParts(String[] parts)
    {
        String[] aString = new String[2];
        aString[0] = parts[0];
        aString[1] = parts[1];
        return aString;
    }

    public ResourceLocation2(String pathIn)
    {
        this(0, splitLocation(pathIn));
    }

    @Override
    public String toString()
    {
        return super.toString() + '#' + this.path2;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        else if (other instanceof ResourceLocation2 && super.equals(other)) {
            ResourceLocation2 resourcelocation1 = (ResourceLocation2) other;
            return this.path2.equals(resourcelocation1.path2);
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // path2 is assigned in every constructor path, so this never calls hashCode on null.
        return 31 * super.hashCode() + this.path2.hashCode();
    }

    public String getPath2()
    {
        return this.path2;
    }

    public ResourceLocation2(ResourceLocation resourceLocation, String path)
    {
        // Round-trips through the location's text form, so the given location is parsed again by
        // splitLocation.
        this(resourceLocation.toString(), path);
    }

    public ResourceLocation2(int i, String... parts)
    {
        super(0, selectParts(parts));
        // parts needs at least three entries or this index throws; isEmpty covers both null and
        // "", and both cases get the default variant.
        if (!StringUtils.isEmpty(parts[2]))
        {
            this.path2 = parts[2].toLowerCase();
        }
        else
        {
            this.path2 = ClientStrings.STRINGS[776];
        }
    }
}
