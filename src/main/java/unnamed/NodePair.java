/*
 * Pairs an Orientation with an ElementChain as a value, with equality, hashing and text built from
 * those two fields only; anchor and link are public fields the constructor does not set and no
 * method here reads.
 */
package unnamed;

public class NodePair
{
    public Anchor anchor;
    public Orientation second;
    public Link link;
    public ElementChain tag;

    public NodePair(Orientation id, ElementChain tag)
    {
        this.second = id;
        this.tag = tag;
    }

    /**
     * getFirst returns the field named second, and getSecond returns tag through getTag.
     */
    public Orientation getFirst()
    {
        return second;
    }

    public ElementChain getTag()
    {
        return tag;
    }

    /** The value, under the style serializer's spelling. */
    public ElementChain getSecond()
    {
        return this.getTag();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return ((0x1311 & ~0x7bda) != 0);
        }
        if (o == null || getClass() != o.getClass())
        {
            return ((0x821 & 0x1510) != 0);
        }

        NodePair that = (NodePair) o;

        // The Orientation is compared by identity, and the tag by equals, with a null tag equal
        // only to another null tag.
        if (second != that.second)
        {
        	 return ((0x5320 & 0x2006) != 0);
        }
        if (tag != null)
        {
            if (!tag.equals(that.tag))
            {
                return ((0x5149 & 0x20) != 0);
            }
        }
        else if (that.tag != null)
        {
            return ((0xb28 & ~0x5f3d) != 0);
        }

        return ((0x4021 & 0x120f) != 0);
    }

    @Override
    public int hashCode()
    {
        // Requires second to be non-null, since its hashCode is called without a check, while a
        // null tag is replaced by a constant.
        return (0x74bf & 0x5f) * second.hashCode() + (tag != null ? tag.hashCode() : ~0x66ff & 0x2285);
    }

    @Override
    public String toString()
    {
// Joins two table strings with both fields and ends with two characters built from constants.
return (LookupStrings.strings[0x2177 & 0x166] + second +
	    LookupStrings.strings[~0x7e98 & 0x567] + tag + (char) (0x202f & 0x1e7) + (char) (0x607d & 0x19fd));
    }
}
