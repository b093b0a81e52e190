/*
 * Item behaviour for stacks whose tag holds a list of compounds, each pairing a RegistryEntry id
 * with an index2 value. getItemList reads that list, or gives a fresh empty one. mergeEntry adds
 * an entry or raises an existing one's value, then writes the list back. createContext, addRange
 * and collectInto build on mergeEntry to emit one stack per value in each entry's range. Tooltips
 * show each entry's display name, and a nonempty list raises the grade to ELEVATED.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RandomLootFunction extends ActionBase
{
    public NodeCopier pool;
    public Tier weights;
    public SwitchMapHolder Phase;

	@Override
    public void collectParts(EffectInstance lootEntry, Player2 player, List list, boolean advanced)
    {
        super.collectParts(lootEntry, player, list, advanced);
        ListTag compoundlist = this.getItemList(lootEntry);

        if (compoundlist != null)
        {
            for (int i = 0x2980 & ~0x3fd6; i < compoundlist.size(); ++i)
            {
                // Compounds keep the id under table key 0x242 and the index2 value under 0x24f; an
                // id with no registry entry is skipped without any message.
                short s = compoundlist.getCompound(i).activeTextureUnit(ClientStrings.STRINGS[0x1af2 & ~0x5db5]);
                short j = compoundlist.getCompound(i).activeTextureUnit(ClientStrings.STRINGS[0x25f & 0x64f]);

                if (RegistryEntry.getByNameOrId(s) != null)
                {
                    list.add(RegistryEntry.getByNameOrId(s).getDisplayName(j));
                }
            }
        }
    }

    public WeightedEntry generate(Random random)
    {
        // All three masked arguments evaluate to 1.
        return this.generateWithParams(random, 0x117 & ~0x3f76, ~0x7fe4 & 0x1181, 0x4481 & 0x129);
    }

    @Override
    public boolean matches(EffectInstance context)
    {
        // The mask is 1, so this is always true.
        return (0x21 & 0x807) != 0;
    }

    @Override
    public boolean canBeUsedBy(EffectInstance context)
    {
        // The mask is 0, so this is always false.
        return (~0x5fff & 0x1015) != 0;
    }

    public void mergeEntry(EffectInstance instance,ContainerSlot resourcelocation)
    {
        ListTag compoundlist = this.getItemList(instance);
        // flag starts true and i starts at 0; flag turns false only when a compound with the same
        // id is found.
        boolean flag = (0x801 & 0x447) != 0;
        int i = 0x4801 & 0x2418;

        while (true)
        {
            if (i < compoundlist.size())
            {
                CompoundTag compoundtag = compoundlist.getCompound(i);

                if (compoundtag.activeTextureUnit(ClientStrings.STRINGS[0x24b & 0x3656]) != resourcelocation.parent .id)
                {
                    ++i;
                    continue;
                }

                // The stored value is only raised: with 2 stored, merging 3 stores 3, while
                // merging 1 leaves 2.
                if (compoundtag.activeTextureUnit(ClientStrings.STRINGS[0x124f & 0x224f]) < resourcelocation.index2)
                {
                    compoundtag.set(ClientStrings.STRINGS[0x22ef & ~0x6db0], (short)resourcelocation.index2);
                }

                flag = (~0x7ebc & 0x1c00) != 0;
            }

            // No compound matched the id, so a new one holding the id and index2 is appended.
            if (flag)
            {
                CompoundTag compoundtag1 = new CompoundTag();
                compoundtag1.set(ClientStrings.STRINGS[~0x6595 & 0x243], (short)resourcelocation.parent .id);
                compoundtag1.set(ClientStrings.STRINGS[0x22df & 0x24f], (short)resourcelocation.index2);
                compoundlist.add(compoundtag1);
            }

            if (!instance.hasTag())
            {
                instance.setTag(new CompoundTag());
            }

            // The write-back is needed because getItemList returns a fresh list when the tag holds
            // none, and that list would otherwise be lost; key index 0x4d matches the one
            // getItemList reads.
            instance.getTag().setTag(StringTable2.STRINGS[0x204d & ~0x7702], compoundlist);

            return;
        }
    }

    @Override
    public ItemGrade getGrade(EffectInstance instance)
    {
        return this.getItemList(instance).size() > 0 ? ItemGrade.ELEVATED : super.getGrade(instance);
    }

    public WeightedEntry generateWithParams(Random random, int uses, int level, int bookChance)
    {
        // The masked constructor arguments evaluate to 1 and 0, and applyRandomEnchants receives
        // 30.
        EffectInstance itemstack = new EffectInstance(Items.BOOK, 0xb05 & 0x14c9, 0x2204 & 0x573);
        ParticleHelper.applyRandomEnchants(random, itemstack, 0x43e & 0x209e);
        return new WeightedEntry(itemstack, uses, level, bookChance);
    }

    public EffectInstance createContext(ContainerSlot material)
    {
        EffectInstance itemstack = new EffectInstance(this);
        this.mergeEntry(itemstack, material);
        return itemstack;
    }

    /** The creative grid's books: one of each level of each enchantment. */
    @Override
    public void collectInto(ActionBase token, DropTypes handler, List entries)
    {
        for (RegistryEntry entry : RegistryEntry.entries)
        {
            if (entry != null)
            {
                this.addRange(entry, entries);
            }
        }
    }

    public void addRange(RegistryEntry entry, List list)
    {
        // The range is inclusive, so getItemDamage 1 and getMaxDamage 3 give stacks for 1, 2 and
        // 3; a minimum above the maximum adds nothing.
        for (int i = entry.getItemDamage(); i <= entry.getMaxDamage(); ++i)
        {
            list.add(this.createContext(new ContainerSlot(entry, i)));
        }
    }

    public ListTag getItemList(EffectInstance instance)
    {
        CompoundTag compoundtag = instance.getTag();
        // The list is read only from key index 0x4d with type argument 9; anything else yields a
        // new empty ListTag that is not attached to the stack.
        return compoundtag != null && compoundtag.hasKey(StringTable2.STRINGS[~0x7a92 & 0x24f], 0x29d & ~0x17f4) ? (ListTag)compoundtag.getTag(StringTable2.STRINGS[0x4d & 0xced]) : new ListTag();
    }
}
