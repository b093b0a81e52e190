/*
 * Crafting output slot that tracks how many items the player has taken and, when a craft
 * completes, reports it and refills the grid. getStackAt and growStack add to accumulated;
 * notifyCrafted passes that count to the stack's accumulate, resets it to zero and sends packets
 * chosen by the item's type; refillSlots calls notifyCrafted, then takes one item from each filled
 * grid slot and places the remaining stacks returned by Dispatcher.
 */
package unnamed;

public class ResultSlot extends PathStep
{

  public Player2 player;

  /**
   * Count of items taken, held until notifyCrafted hands it to the stack.
   */
  public int accumulated;

  public CachedArray container;

  public SlotTracker tracker;

  public SlotSource source;

  @Override
  public void refillSlots(Player2 craftingPlayer, EffectInstance itemstack)
  {
    notifyCrafted(itemstack);
    EffectInstance[] dispatcherResult = Dispatcher.getInstance().findAll(container, craftingPlayer.nativeWorld);

    // The loop runs over the length of the Dispatcher result, so the grid needs at least that many
    // slots.
    for (int i = 0; i < dispatcherResult.length; i++)
    {
      EffectInstance slotStack = container.getSlot(i);
      EffectInstance dispatcherStack = dispatcherResult[i];

      if (slotStack != null)
      {
        container.decreaseSlot(i, 1);
      }
      if (dispatcherStack != null)
      {
        // A leftover goes into the slot only if taking one item emptied it.
        if (container.getSlot(i) == null)
        {
          container.setSlot(i, dispatcherStack);
        }
        // leftovers that fit neither the slot nor the player's inventory are dropped
        else if (!player.inventory.canMerge(dispatcherStack))
        {
          player.dropItem(dispatcherStack, false);
        }
      }
    }
  }

  @Override
  public boolean isItemValid(EffectInstance itemstack)
  {
    // Returning false stops players from placing items into the result slot.
    return false;
  }

  @Override
  public void notifyCrafted(EffectInstance itemstack)
  {
    if ( accumulated > 0 )
    {
      itemstack.accumulate(player.nativeWorld, player, accumulated );
    }
    accumulated = 0;
    // These checks are independent, so one item can trigger more than one packet.
    if (itemstack.getType() == ActionBase.getId( Blocks.CRAFTING_TABLE ) )
    {
      player.sendPacket( ItemRegistry3.stateNode );
    }
    if (itemstack.getType() instanceof BlockPathEvaluator )
    {
      player.sendPacket( ItemRegistry3.alphaNode );
    }
    if (itemstack.getType() == ActionBase.getId( Blocks.FURNACE ) )
    {
      player.sendPacket( ItemRegistry3.bufferNode );
    }
    if (itemstack.getType() instanceof MoveToTarget )
    {
      player.sendPacket( ItemRegistry3.stoneNode );
    }
    if (itemstack.getType() == ItemTypes.ITEM_TYPE_A )
    {
      player.sendPacket( ItemRegistry3.woodNode );
    }
    if (itemstack.getType() == ItemTypes.ITEM_TYPE_B )
    {
      player.sendPacket( ItemRegistry3.lavaNode );
    }
    // A pickaxe of a tier better than wood also got alphaNode above, so it sends both packets.
    if ((itemstack.getType() instanceof BlockPathEvaluator) && ((BlockPathEvaluator) itemstack.getType()).source != ToolTier.WOOD )
    {
      player.sendPacket( ItemRegistry3.chestNode );
    }
    if (itemstack.getType() instanceof ItemWrapper )
    {
      player.sendPacket( ItemRegistry3.cullNode );
    }
    if (itemstack.getType() == ActionBase.getId( Blocks.ENCHANTING_TABLE) )
    {
      player.sendPacket( ItemRegistry3.woolNode );
    }
    if (itemstack.getType() == ActionBase.getId( Blocks.BOOKSHELF) )
    {
      player.sendPacket( ItemRegistry3.wallNode );
    }
    if (itemstack.getType() == ItemTypes.ITEM_TYPE_C
            && itemstack.getCount() == 1 )
    {
      player.sendPacket( ItemRegistry3.slabNode );
    }
  }

  public ResultSlot(Player2 craftingPlayer, CachedArray grid, ChunkData slotInventory, int index, int x, int y)
  {
    super( slotInventory, index, x, y );
    // tracker and source are not set by this constructor.
    player = craftingPlayer;
    container = grid;
  }

  @Override
  public void growStack(EffectInstance stack, int amount)
  {
    accumulated += amount;
    notifyCrafted(stack);
  }

  @Override
  public EffectInstance getStackAt(int amount)
  {
    if ( hasStack() )
    {
      // Counts what is actually removed: asking for 64 from a stack of 4 adds 4.
      accumulated += Math.min(amount, getStack().count);
    }

    return super.getStackAt(amount);
  }
}
