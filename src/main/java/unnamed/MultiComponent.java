/*
 * A location whose namespace and path come from a list of sibling components rather than from the
 * base fields. Each constructor passes fixed table strings to the base class and puts one parsed
 * component into the list. Both getters read the first sibling, and toString joins them with a
 * table separator. Two MultiComponents are compared only through their sibling lists, while any
 * other object falls back to the base comparison.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

public class MultiComponent extends ResourceLocation
{
    public List siblings = new ArrayList();

    public MultiComponent(String pathIn)
    {
        super(ClientStrings.STRINGS[778]);
        this.siblings.add(ComponentUtils.fromString(pathIn));
    }

    @Override
    public String getPath()
    {
        // An empty list yields the fallback table string; otherwise the first element must be a
        // ResourceLocation, or the cast throws ClassCastException.
        return this.siblings.isEmpty() ? ClientStrings.STRINGS[5] : ((ResourceLocation) this.siblings.get(0)).getPath();
    }

    public MultiComponent(String namespaceIn, String pathIn)
    {
        super(ClientStrings.STRINGS[779], ClientStrings.STRINGS[780]);
        this.siblings.add(ComponentUtils.fromTypedString(namespaceIn, pathIn));
    }

    @Override
    public boolean equals(Object other)
    {
        if (other instanceof MultiComponent)
        {
            MultiComponent resourcelocation8 = (MultiComponent) other;
            // Lists of different sizes are unequal at once; otherwise each index is compared with
            // null-tolerant Objects.equal, and one mismatch keeps the result false.
            boolean same = this.siblings.size() == resourcelocation8.siblings.size();
            if (same)
            {
                int j1 = this.siblings.size();
                for (int k1 = 0; k1 < j1; ++k1)
                {
                    same = same && Objects.equal(this.siblings.get(k1), resourcelocation8.siblings.get(k1));
                }
            }
            return same;
        }
        return super.equals(other);
    }

    @Override
    public int hashCode()
    {
        int i = super.hashCode();
        int j = this.siblings.size();
        for (int k = 0; k < j; ++k)
        {
            // Each pass mixes in the whole list's hash, not one element's; with one sibling the
            // result is 31 * super.hashCode() + siblings.hashCode().
            i = 31 * i + this.siblings.hashCode();
        }
        return i;
    }

    @Override
    public String getNamespace()
    {
        return this.siblings.isEmpty() ? ClientStrings.STRINGS[5] : ((ResourceLocation) this.siblings.get(0)).getNamespace();
    }

    @Override
    public String toString()
    {
        // Goes through the overridden getters, so an empty sibling list prints the fallback string
        // on both sides of the separator.
        return this.getNamespace() + ClientStrings.STRINGS[288] + this.getPath();
    }
}
