/*
 * Item behaviour with two parts: collectParts adds tooltip lines from a compound tag on stacks
 * that have lore, and shouldApply, on the server only, spawns a PlayerTrail entity at the clicked
 * point and uses up one item unless the player is in creative mode.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class LoreTooltipAppender extends ActionBase
{
  public WeaponAttributesHolder lorePredicate;
  public TargetSelectorTask tooltipFormat;

  @Override
  public void collectParts(EffectInstance stack, Player2 player, List list, boolean bool)
  {
    if (stack.hasLore())
    {
      CompoundTag tag = stack.getTagHolder().getCompound(MessageStrings.STRINGS[212]);

      if (tag != null)
      {
        // This optional line is the translated label, then a separator string, then the stored
        // byte value.
        if (tag.hasKey(MessageStrings.STRINGS[211], 99))
        {
          list.add(TextUtil.translate(MessageStrings.STRINGS[638]) + ClientStrings.STRINGS[81] + tag.getByte(MessageStrings.STRINGS[211]));
        }

        ListTag list2 = tag.getList(MessageStrings.STRINGS[210], 10);
        if (list2 != null && list2.size() > 0)
        {
          for (int i = 0; i < list2.size(); ++i)
          {
            CompoundTag tag1 = list2.getCompound(i);
            List list1 = Lists.newArrayList();

            // Each compound in the list gets its own lines, which are appended only if at least
            // one was produced.
            ListDataReader.readTooltipLines(tag1, list1);
            if (list1.size() > 0)
            {
              // the first line is left without the prefix
              for (int k = 1; k < list1.size(); ++k)
              {
                list1.set(k, StringTable5.STRINGS[444] + (String) list1.get(k));
              }

              list.addAll(list1);
            }
          }
        }
      }
    }
  }

  @Override
  public boolean shouldApply(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ)
  {
    if (!world.isClientSide)
    {
      PlayerTrail bottleentity = new PlayerTrail(world, pos.getX() + hitX, pos.getY() + hitY, pos.getZ() + hitZ, stack);
      world.spawnEntity(bottleentity);
      if (!player.abilities.isCreative)
      {
        --stack.count;
      }

      return true;
    }
    else
    {
      return false;
    }
  }
}
