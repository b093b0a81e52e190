package unnamed;

public class TypedNode extends RegistryEntry
{
    public NodeValue nodeValue;
    public NodeKind nodeKind;
    public NodeName nodeName;

    public TypedNode(int i, ResourceLocation block, int j, EntryCategory propertytype)
    {
        super(i, block, j, propertytype);
        
        if (propertytype == EntryCategory.FALLBACK)
        {
            setUnlocalizedName(NodeStrings.strings[731]);
        }
        else if (propertytype == EntryCategory.LIST)
        {
            setUnlocalizedName(NodeStrings.strings[732]);
        }
        else
        {
            setUnlocalizedName(NodeStrings.strings[733]);
        }
    }
    
    @Override
    public int getMaxStackSize()
    {
        return 3;
    }

    /**
     * Matches when the superclass allows it and the other entry is not of the special kind.
     */
    @Override
    public boolean matches(RegistryEntry other)
    {
        // The superclass check runs first; the kind test only narrows its result.
        return !super.matches(other) ? false : other.kind != EntryKinds.SPECIAL;
    }

    /** The same pairing under the name the enchant command asks (BindCommand). */
    @Override
    public boolean isCompatibleWith(RegistryEntry other)
    {
        return super.isCompatibleWith(other) && other.kind != EntryKinds.SPECIAL;
    }

    @Override
    public int adjust(int i)
    {
        // i = 1 gives 15, i = 3 gives 33.
        return 15 + (i - 1) * 9;
    }

    @Override
    public int getItemDamage(int i)
    {
        // Calls the superclass adjust, not the override above, then adds 50.
        return super.adjust(i) + 50;
    }
}
