/*
 * A slot panel that shows a scrolling window of the items list. It builds a grid of 5 × 9 = 45
 * shared-inventory slots, followed by 9 slots from the player's inventory. layoutSlots copies 45
 * consecutive entries into the grid, starting at the row chosen by scroll, and passes null to any
 * grid slot past the end of the list. The predicates decide each slot's behaviour from its host
 * and coordinates.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class ItemGridPanel extends SlotManager
{
	public List items = Lists.newArrayList();
	
	public GridRenderer gridRenderer;
	public GridLayout gridLayout;

	public boolean isFull()
	{
		// The threshold is 45, one screen of grid slots, so this is true only from 46 items up.
		return this.items.size() > (0x2d & 0xad) ? (0x42b1 & 0x1947) != 0: (0x26 & 0xd40) != 0;
	}

	@Override
	public void performClick(int slotId, int button, boolean shift, Player2 player) {}

	@Override
	public EffectInstance canInteract(Player2 player, int slotIndex)
	{
		// The mask is 9, so only the 9 player slots appended last are checked. The method returns
		// null in every case.
		if (slotIndex >= this.slotList.size() - (0x2a0d & ~0x6b94) && slotIndex < this.slotList.size())
		{
			
			PathStep slot = (PathStep)this.slotList.get(slotIndex);
			
			if (slot != null && slot.isDisabled())
			{
				slot.putStack((EffectInstance)null);
			}
		}
		
		return null;
	}
	
	@Override
	public boolean canInteract(Player2 player)
	{
		// The mask is nonzero, so any player may interact.
		return (0x2123 & 0x4485) != 0;
	}
	
	@Override
	public boolean canMerge(PathStep slot)
	{
		// The bounds are y 90 and x 162, and the outcomes reduce to false and true. The result is
		// false only for a non-EntityView host whose y is at most 90 or whose x exceeds 162.
		return !(slot.parentHost instanceof EntityView) && ((slot.yPosition <= (~0x7281 & 0x105a)) || (slot.xPosition > (0x6a3 & 0x40a2))) ? (0x60 & ~0x36ed) != 0: (0x2701 & 0x1001) != 0;
	}

	@Override
	public boolean canStackWith(EffectInstance stack, PathStep slot)
	{
		// The bound is 90, so only the player row at y 112 lies below it and returns true.
		return slot.yPosition > (0x425b & 0x8da) ? (0x4809 & 0x3001) != 0: (~0x77f7 & 0x1074) != 0;
	}

	public ItemGridPanel(Player2 parent)
	{
		EntityView player = parent.inventory;
		
		// The loops run rows 0 to 4 and columns 0 to 8. Slot index = row * 9 + column, x = 9 +
		// column * 18, and y = 18 + row * 18.
		for (int row = 0x1a9a & 0x2541; row < (5 & 0x149d); ++row)
		{
			for (int column = 0x209a & 0x120; column < (~0x6ff6 & 0x6b89); ++column)
			{
				this.addSlot(new PathStep(SharedInventory.getInventory(), row * (~0x3ce6 & 0x3069) + column, (0x109 & 0x28b) + column * (0x201e & ~0x766d), (0x6d32 & 0x57) + row * (0x5013 & ~0x7e85)));
			}
		}
		
		// Player inventory indices 0 to 8 sit in one row at y 112, with x = 9 + column * 18.
		for (int column = 0x1809 & ~0x3e4d; column < (0x289b & 0x749); ++column)
		{
			this.addSlot(new PathStep(player, column, (0xf & 0x2409) + column * (0x17b & 0x1816), 0x9f0 & 0x4078));
		}

		// The items list is still empty here, so every grid slot receives null.
		this.layoutSlots(0.0F);
	}

	public void layoutSlots(float scroll)
	{
		// This reduces to (int)(scroll * ((size + 8) / 9 - 5) + 0.5), the number of hidden rows
		// scaled and rounded. For example, with 50 items and scroll 1.0 it gives (int)(1 * (6 - 5)
		// + 0.5) = 1.
		int rowOffset = (int)(scroll * ((this.items.size() + (0x3fb & 0x400d) - (0x201 & ~0x327a)) / (~0x36c6 & 0x48d) - (~0x6ff2 & 0x2d05)) + 0.028846153846153848 * 17.333333333333332);
		
		// Lists with fewer than 5 rows give a negative product, and this clamps the result back to
		// row 0.
		if (rowOffset < 0)
		{
			rowOffset = 0x4412 & 0x308;
		}
		
		for (int row = 0x210c & 0x1012; row < (0x2207 & ~0x3a9a); ++row)
		{
			for (int column = ~0x65da & 0x40c8; column < (0x2069 & ~0x7ae6); ++column)
			{
				// The multiplier is 9, so with rowOffset 1, grid row 0 shows items 9 to 17.
				int index = column + (row + rowOffset) * (0x1809 & ~0x7ef6);
				
				if (index >= 0 && index < this.items.size())
				{
					SharedInventory.getInventory().drawSprite(column + row * (0x268d & 0x59), (EffectInstance)this.items.get(index));
				}
				else
				{
					SharedInventory.getInventory().drawSprite(column + row * (0x40d & 0x5189), (EffectInstance)null);
				}
			}
		}
	}
}
