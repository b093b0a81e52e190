/*
 * Reads, writes and randomly generates enchantment id/level pairs that are stored as compound
 * lists on item stacks, and runs visitor objects over those pairs. Random generation starts in
 * pickEnchantments, which turns the item's weight and a use count into a target level.
 * collectEnchantmentsAtLevel then gathers the entries whose cost window holds that level, weighted
 * picks are drawn from them, and addRandomEnchantments writes the picks onto the stack or book.
 * Reading goes through getEnchantmentLevel, getMaxLevel and applyToStack, which each decode the id
 * and level shorts of every compound. Four static visitor holders are shared state: each entry
 * point sets their fields, visits the stacks, then reads or clears them, so calls that use the
 * same holder must not overlap.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ParticleHelper
{
  /**
   * Shared generator used only by rollSelectedLevel; the other random methods take their generator
   * as a parameter.
   */
  public static Random random = new Random();

  public IndexedSlot pendingEntry;

  /**
   * Reusable visitors, each built with null; every method that uses one overwrites its fields
   * before visiting, so no value carries over between calls.
   */
  public static VelocityModifier scratchHolder = new VelocityModifier(null);
  public static ModifierState levelScratch = new ModifierState(null);
  public static ActionApplier statusHolder = new ActionApplier(null);
  public static PacketRelay sharedHolder = new PacketRelay(null);

  /**
   * Returns 0 when the item's weight is not positive. range is capped at 15, so for range 15 the
   * base l lies between 1+7+0=8 and 8+7+15=30. With l=30 and range 15, useCount 0 gives 10,
   * useCount 1 gives 21, and any other count gives max(30,30)=30.
   */
  public static int rollLevel(Random random, int useCount, int range,
      EffectInstance enchantments)
  {
    if (enchantments.getItem().getWeight() <= 0)
      return 0;
    else
    {
      if (range > 15)
        range = 15;

      int l = random.nextInt(8) + 1 + (range >> 1) + random.nextInt(range + 1);

      if (useCount == 0)
        return Math.max(l / 3, 1);
      else
        return useCount == 1
            ? l * 2 / 3 + 1
            : Math.max(l, range * 2);
    }
  }

  public static List pickEnchantments(Random random, EffectInstance enchantments, int useCount)
  {
    int k = enchantments.getItem().getWeight();

    if (k <= 0)
      return null;
    else
    {
      k = k / 2;
      // After halving, weight 10 becomes 5, so this line yields 1 plus two draws from 0..2, a
      // value from 1 to 5.
      k = 1 + random.nextInt((k >> 1) + 1) + random.nextInt((k >> 1) + 1);

      int l = k + useCount;
      // The spread lies strictly between -0.15 and 0.15; adding 0.5 before the cast rounds. For
      // example, l=30 with spread 0.1 gives 33.5, which becomes 33.
      float spread = (random.nextFloat() + random.nextFloat() - 1.0F) * 0.15F;
      int i1 = (int) ((float) l * (1.0F + spread) + 0.5F);

      if (i1 < 1)
      {
        i1 = 1;
      }

      List list = null;
      Map map = collectEnchantmentsAtLevel(i1, enchantments);
      // collectEnchantmentsAtLevel returns null rather than an empty map when nothing matches, so
      // both cases leave list null.
      if (map != null && !map.isEmpty())
      {
        ContainerSlot sla = (ContainerSlot) WeightedRandom.pickRandom(random, map.values());

        if (sla != null)
        {
          list = Lists.newArrayList();
          list.add(sla);

          // Each extra pick happens with chance (i+1)/50, and i halves after every pass. Starting
          // from 20, the chances are 21/50, then 11/50, then 6/50, and so on.
          for (int i = i1; random.nextInt(50) <= i; i >>= 1)
          {
            // Before each extra pick, candidate ids are pruned against the slots already chosen,
            // so the following draw works on the reduced map.
            Iterator iterator = map.keySet().iterator();

            while (iterator.hasNext())
            {
              Integer intGetter = (Integer) iterator.next();
              boolean flag = false;
              Iterator iterator1 = list.iterator();

              while (true)
              {
                if (iterator1.hasNext())
                {
                  ContainerSlot sla1 = (ContainerSlot) iterator1.next();

                  if (sla1.parent.matches(RegistryEntry.getByNameOrId(intGetter.intValue())))
                  {
                    continue;
                  }

                  flag = true;
                }

                if (flag)
                {
                  iterator.remove();
                }

                break;
              }
            }

            if (!map.isEmpty())
            {
              ContainerSlot sla2 = (ContainerSlot) WeightedRandom.pickRandom(random, map.values());
              list.add(sla2);
            }
          }
        }
      }

      return list;
    }
  }

  public static EffectInstance addRandomEnchantments(Random random, EffectInstance itemConfig,
      int i)
  {
    // The pool is picked while the item is still a plain book, which accepts every enchantment.
    // Changing the kind first would narrow the pool to what the enchanted book accepts.
    List list = pickEnchantments(random, itemConfig, i);
    // flag is computed after the pick, so it records the original kind of the stack and controls
    // both the kind switch and how each slot is stored.
    boolean flag = itemConfig.getItem() == Items.BOOK;

    if (flag)
    {
      itemConfig.item = Items.ENCHANTED_BOOK;
    }

    if (list != null)
    {
      for (Iterator iterator = list.iterator(); iterator.hasNext(); )
      {
        ContainerSlot sla = (ContainerSlot) iterator.next();

        if (flag)
        {
          // Books store picks through the enchanted book's own merge, while other items receive
          // each pick in their tag list.
          Items.ENCHANTED_BOOK.mergeEntry(itemConfig, sla);
        } else
        {
          itemConfig.putEnchant(sla.parent, sla.index2);
        }
      }
    }

    return itemConfig;
  }

  /**
   * Scans the stack's tag list and returns the level of the first compound whose id short equals
   * id. It returns 0 for a null stack, a missing list, or an id that is not present.
   */
  public static int getEnchantmentLevel(int id, EffectInstance itemConfig)
  {
    if (itemConfig != null)
    {
      ListTag nbttaglist = itemConfig.getTagList();

      if (nbttaglist != null)
      {
        for (int j = 0; j < nbttaglist.size(); ++j)
        {
          short short1 = nbttaglist.getCompound(j).getShort(ClientStrings.STRINGS[578]);
          short short2 = nbttaglist.getCompound(j).getShort(ClientStrings.STRINGS[591]);

          if (short1 == id)
            return short2;
        }

        return 0;
      } else
        return 0;
    } else
      return 0;
  }

  public static Map getEnchantmentMap(EffectInstance itemConfig)
  {
    // A linked map keeps tag-list order; if an id occurs twice, the later level overwrites the
    // earlier one. The stack must be non-null because getItem is called on it.
    Map enchantmentMap = Maps.newLinkedHashMap();
    ListTag enchTagList = itemConfig.getItem() == Items.ENCHANTED_BOOK
        ? Items.ENCHANTED_BOOK.getItemList(itemConfig)
        : itemConfig.getTagList();

    if (enchTagList != null)
    {
      for (int i = 0; i < enchTagList.size(); ++i)
      {
        short idTag = enchTagList.getCompound(i).getShort(ClientStrings.STRINGS[578]);
        short lvlTag = enchTagList.getCompound(i).getShort(ClientStrings.STRINGS[591]);
        enchantmentMap.put((int) idTag, (int) lvlTag);
      }
    }

    return enchantmentMap;
  }

  /**
   * An entry qualifies if its predicate accepts the item or the item is a plain book. Within an
   * entry, each level j whose cost window holds level is stored under the same id, so the highest
   * matching j wins.
   */
  public static Map collectEnchantmentsAtLevel(int level, EffectInstance enchantments)
  {
    ActionBase itemconfig = enchantments.getItem();
    Map map = null;
    boolean flag = enchantments.getItem() == Items.BOOK;

    for (RegistryEntry enchantment : RegistryEntry.sortedEntries)
    {
      if (enchantment != null && (enchantment.predicate.test(itemconfig) || flag))
      {
        for (int j = enchantment.getMinLevel(); j <= enchantment.getMaxLevel(); ++j)
        {
          if (level >= enchantment.getCost(j) && level <= enchantment.getCostMax(j))
          {
            if (map == null)
            {
              map = Maps.newHashMap();
            }

            map.put(enchantment.id, new ContainerSlot(enchantment, j));
          }
        }
      }
    }

    return map;
  }

  /**
   * Writes the id-to-level map onto the stack, or onto the book for books
   */
  public static void writeEnchantments(Map map, EffectInstance itemConfig)
  {
    ListTag nbttaglist = new ListTag();
    Iterator iterator = map.keySet().iterator();

    while (iterator.hasNext())
    {
      // Ids with no registry entry are skipped entirely and never reach the list or the book.
      int i = ((Integer) iterator.next()).intValue();
      RegistryEntry enchantment = RegistryEntry.getByNameOrId(i);

      if (enchantment != null)
      {
        CompoundTag nbttagcompound = new CompoundTag();
        nbttagcompound.putShort(ClientStrings.STRINGS[578], (short) i);
        nbttagcompound.putShort(ClientStrings.STRINGS[591], (short) ((Integer) map
            .get(Integer.valueOf(i))).intValue());
        nbttaglist.add(nbttagcompound);

        if (itemConfig.getItem() == Items.ENCHANTED_BOOK)
        {
          Items.ENCHANTED_BOOK.mergeEntry(itemConfig,
              new ContainerSlot(enchantment, ((Integer) map.get(Integer.valueOf(i))).intValue()));
        }
      }
    }

    // The built list is written only for non-books, since a book receives its entries through
    // mergeEntry. An empty map removes the existing tag list, but only if the stack already has
    // NBT.
    if (nbttaglist.size() > 0)
    {
      if (itemConfig.getItem() != Items.ENCHANTED_BOOK)
      {
        itemConfig.putTag(ClientStrings.STRINGS[585], nbttaglist);
      }
    } else if (itemConfig.hasNbt())
    {
      itemConfig.getNbt().remove(ClientStrings.STRINGS[585]);
    }
  }

  /**
   * Visits all enchantments on your item
   */
  public static void applyToStack(EntityVisitor holder, EffectInstance itemConfig)
  {
    // A null stack, a missing list and unregistered ids are all skipped silently, so the visitor
    // sees only entries that resolve.
    if (itemConfig != null)
    {
      ListTag enchTagList = itemConfig.getTagList();

      if (enchTagList != null)
      {
        for (int i = 0; i < enchTagList.size(); ++i)
        {
          short idTag = enchTagList.getCompound(i).getShort(ClientStrings.STRINGS[578]);
          short lvlTag = enchTagList.getCompound(i).getShort(ClientStrings.STRINGS[591]);

          if (RegistryEntry.getByNameOrId(idTag) != null)
          {
            holder.applyTo(RegistryEntry.getByNameOrId(idTag), lvlTag);
          }
        }
      }
    }
  }

  /**
   * Applies the visitor to every stack of the array
   */
  public static void applyToStacks(EntityVisitor holder, EffectInstance[] inventory)
  {
    // Stacks are visited in array order, and null elements are handled by applyToStack.
    for (EffectInstance itemConfig : inventory)
    {
      applyToStack(holder, itemConfig);
    }
  }

  /**
   * Sums the modifier of all stacks against the given config, clamps the sum to 0..25 and rolls a
   * level from it.
   */
  public static int rollSelectedLevel(EffectInstance[] inventory, ItemConfig itemSlot)
  {
    levelScratch.counter = 0;
    levelScratch.timer = itemSlot;
    applyToStacks(levelScratch, inventory);

    if (levelScratch.counter > 25)
    {
      levelScratch.counter = 25;
    } else if (levelScratch.counter < 0)
    {
      levelScratch.counter = 0;
    }

    // For example, a counter of 25 gives 13 + nextInt(13), which is 13 to 25; a counter of 0 gives
    // 0 + nextInt(1), which is 0.
    int firstPassNum = (levelScratch.counter + 1) >> 1;
    return firstPassNum + random.nextInt((levelScratch.counter >> 1) + 1);
  }

  /**
   * Runs the shared visitor over the entity's stacks and, for a Request, over its current stack
   */
  public static void bindEnchantment(AnimatedEntity player, Entity2 entityLiving)
  {
    sharedHolder.player = player;
    sharedHolder.connection = entityLiving;

    if (player != null)
    {
      applyToStacks(sharedHolder, player.getEffects());
    }

    if (player instanceof Player2)
    {
      applyToStack(sharedHolder, player.getEffect());
    }
    // Clearing both fields after visiting keeps the static holder from retaining references to the
    // entities.
    sharedHolder.player = null;
    sharedHolder.connection = null;
  }

  /**
   * Like bindEnchantment with its own visitor; the Request check is made on the second entity
   */
  public static void bindEnchantmentOther(AnimatedEntity entityLiving, Entity2 ent)
  {
    statusHolder.player = ent;
    statusHolder.connection = entityLiving;

    if (entityLiving != null)
    {
      applyToStacks(statusHolder, entityLiving.getEffects());
    }

    if (ent instanceof Player2)
    {
      applyToStack(statusHolder, entityLiving.getEffect());
    }
    statusHolder.player = null;
    statusHolder.connection = null;
  }

  /**
   * Sums the modifier of the stack's enchantments against the given context
   */
  public static float computeWeight(EffectInstance base, Target difficulty)
  {
    // value is reset on every call, so a null base or an untagged stack returns 0.
    scratchHolder.value = 0.0F;
    scratchHolder.holder = difficulty;
    applyToStack(scratchHolder, base);
    return scratchHolder.value;
  }

  /**
   * Each of these level getters reads one fixed registry entry from the single stack that
   * getEffect returns, not from the whole array. hasEnchantment and the getEnchantmentValue pair
   * instead take the maximum over getEffects.
   */
  public static int getFirstLevel(AnimatedEntity player)
  {
    return getEnchantmentLevel(RegistryEntry.FIRST_LEVEL_ENCH.id, player.getEffect());
  }

  public static int getSecondLevel(AnimatedEntity player)
  {
    return getEnchantmentLevel(RegistryEntry.SECOND_LEVEL_ENCH.id, player.getEffect());
  }

  public static int getThirdLevel(AnimatedEntity player)
  {
    return getEnchantmentLevel(RegistryEntry.THIRD_LEVEL_ENCH.id, player.getEffect());
  }

  public static int getFourthLevel(AnimatedEntity player)
  {
    return getEnchantmentLevel(RegistryEntry.FOURTH_LEVEL_ENCH.id, player.getEffect());
  }

  public static int getFifthLevel(AnimatedEntity player)
  {
    return getEnchantmentLevel(RegistryEntry.FIFTH_LEVEL_ENCH.id, player.getEffect());
  }

  public static int getSixthLevel(AnimatedEntity player)
  {
    return getEnchantmentLevel(RegistryEntry.SIXTH_LEVEL_ENCH.id, player.getEffect());
  }

  public static boolean hasEnchantment(AnimatedEntity player)
  {
    return getMaxLevel(RegistryEntry.ENCHANT_PRESENT.id, player.getEffects()) > 0;
  }

  public static boolean hasSecondEnchantment(AnimatedEntity player)
  {
    return getEnchantmentLevel(RegistryEntry.SECOND_ENCH.id, player.getEffect()) > 0;
  }

  public static int getSeventhLevel(AnimatedEntity player)
  {
    return getEnchantmentLevel(RegistryEntry.SEVENTH_LEVEL_ENCH.id, player.getEffect());
  }

  public static int getEnchantmentValue(Entity2 living)
  {
    return getMaxLevel(RegistryEntry.LOOT_ENCH.id, living.getEffects());
  }

  public static int getEnchantmentValue2(Entity2 living)
  {
    return getMaxLevel(RegistryEntry.ENCH_VALUE.id, living.getEffects());
  }

  // The callers' spellings of the helpers around them.

  public static EffectInstance applyRandomEnchants(Random random, EffectInstance stack, int level)
  {
    return addRandomEnchantments(random, stack, level);
  }

  /** The fortune level of the held item (getSecondLevel), which a harvested block's drops take. */
  public static int getEntryFor(AnimatedEntity player)
  {
    return getSecondLevel(player);
  }

  /** The hit entity's enchantments answer the attacker (bindEnchantment). */
  public static void bindTarget(AnimatedEntity target, Entity2 attacker)
  {
    bindEnchantment(target, attacker);
  }

  /** The attacker's enchantments act on what it hit (bindEnchantmentOther). */
  public static void bindOwner(AnimatedEntity owner, Entity2 target)
  {
    bindEnchantmentOther(owner, target);
  }

  public static EffectInstance findEnchantmentFor(RegistryEntry enchantment, AnimatedEntity entity)
  {
    return getEnchantedItem(enchantment, entity);
  }

  /**
   * Returns the first of the entity's stacks that carries the enchantment, or null
   */
  public static EffectInstance getEnchantedItem(RegistryEntry enchantment, AnimatedEntity player)
  {
    // Unlike getMaxLevel, this method does not check the array for null; the entity and its
    // getEffects result must be non-null.
    EffectInstance[] inventory = player.getEffects();
    int length = inventory.length;

    for (int i = 0; i < length; ++i)
    {
      EffectInstance itemConfig = inventory[i];

      if (itemConfig != null && getEnchantmentLevel(enchantment.id, itemConfig) > 0)
      {
        return itemConfig;
      }
    }

    return null;
  }

  /**
   * Returns the highest level of the id across the stacks, or 0 for a null array. Null elements
   * count as 0 through getEnchantmentLevel, so levels 0, 2 and 1 give 2.
   */
  public static int getMaxLevel(int id, EffectInstance[] inventory)
  {
    if (inventory == null)
    {
      return 0;
    } else
    {
      int k = 0;
      EffectInstance[] aitemstack = inventory;
      int ak = inventory.length;

      for (int aj = 0; aj < ak; ++aj)
      {
        EffectInstance itemstack = aitemstack[aj];
        int j = getEnchantmentLevel(id, itemstack);

        if (j > k)
        {
          k = j;
        }
      }

      return k;
    }
  }
}
