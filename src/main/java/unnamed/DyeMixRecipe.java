/*
 * A crafting recipe that combines one active tracker item with dyes into a single recolored copy
 * of that item. isReachable only checks the grid layout, while findNode checks the same layout,
 * averages the colors and writes the mixed color into the result. The grid must hold exactly one
 * tracker whose owner is ACTIVE. Any other non-empty slot must hold Items.DYE, or both methods
 * reject the grid.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class DyeMixRecipe implements NodeSearchStrategy{

	public ItemSlotBlock dyeItem;
	public RenderRegistry leatherItem;
	public MapItem mapItem;
	public BlockStateEntry patternItem;

	@Override
	public int nodeCount(){
		return 10;
	}

	@Override
	public EffectInstance rootNode(){
		return null;
	}

	@Override
	public EffectInstance findNode(CachedArray chest){
		// The local mapItem below shadows the field of the same name. Only the local is used in
		// this method.
		EffectInstance result = null;
		int[] colorBuffer = new int[3];

		int iterations = 0;
		int maxColorSum = 0;
		EntityTracker2 mapItem = null;
		for(int slot = 0;slot < chest.getSize();slot++){
			EffectInstance stack = chest.getSlot(slot);
			if(stack == null) continue;
			if(stack.getEntity() instanceof EntityTracker2){
				mapItem = (EntityTracker2)stack.getEntity();

				// A tracker whose owner is not ACTIVE makes the whole grid fail.
				if(mapItem.getOwner() != TrackerKind.ACTIVE) return null;
				// A second tracker item also rejects the grid, so the result always comes from a
				// single stack.
				if(result != null) return null;
				result = stack.copy();
				result.count = 1;

				// The tracker's own stored color counts as one extra color only when the tracker
				// supports it. Its 0xRRGGBB value is split into three channels of 0 to 255.
				if(mapItem.isSupported(stack)){
					int mapColor = mapItem.getStoredCount(result);
					int mapColorR = (mapColor >> 16);
					int mapColorG = (mapColor >> 8);
					int mapColorB = mapColor;
					float recipeColorR = (mapColorR & 0x0FF) / 255f;
					float recipeColorG = (mapColorG & 0x0FF) / 255f;
					float recipeColorB = (mapColorB & 0x0FF) / 255f;
					maxColorSum += Math.max(recipeColorR,Math.max(recipeColorG,recipeColorB)) * 255;

					colorBuffer[0] += recipeColorR * 255;
					colorBuffer[1] += recipeColorG * 255;
					colorBuffer[2] += recipeColorB * 255;
					iterations++;
				}
				continue;
			}else if(stack.getEntity() != Items.DYE) return null;

			// Dye colors come from the dye's damage value as float channels in 0 to 1. They are
			// scaled to 0 to 255 and truncated.
			float[] patternArray = Mob.getColors(Descriptors.lookup(stack.getDamage()));
			int recipeColorR = (int)(patternArray[0] * 255);
			int recipeColorG = (int)(patternArray[1] * 255);
			int recipeColorB = (int)(patternArray[2] * 255);

			// maxColorSum adds up the brightest channel of each input. Later this restores the
			// brightness that plain averaging loses.
			maxColorSum += Math.max(recipeColorR,Math.max(recipeColorG,recipeColorB));

			colorBuffer[0] += recipeColorR;
			colorBuffer[1] += recipeColorG;
			colorBuffer[2] += recipeColorB;
			iterations++;
		}
		if(mapItem == null) return null;
		// Each channel is averaged as an int. The result is then scaled by the average brightest
		// channel divided by the brightest averaged channel. For example, a red dye (255,0,0) and
		// a stored color 0x0000FF average to (127,0,127). avgColorSum is 510/2=255 and maxColor is
		// 127, so the channels scale back to (255,0,255), which packs to 0xFF00FF.
		int mapColorR = colorBuffer[0]/iterations;
		int mapColorG = colorBuffer[1]/iterations;
		int mapColorB = colorBuffer[2]/iterations;
		float avgColorSum = (float)maxColorSum/iterations;
		float maxColor = Math.max(mapColorR,Math.max(mapColorG,mapColorB));
		// packs the averaged channels back into a 0xRRGGBB value
		mapItem.writeToNbt(result,(((int)(mapColorR*avgColorSum/maxColor) << 8) + (int)(mapColorG*avgColorSum/maxColor) << 8) + (int)(mapColorB * avgColorSum / maxColor));
		return result;
	}

	@Override
	public EffectInstance[] findAllNodes(CachedArray chest){
		// The array has one entry per grid slot. A slot gets a new stack of its item's parent only
		// when that item has one, and every other entry stays null.
		EffectInstance[] inputs = new EffectInstance[chest.getSize()];
		for(int slot = 0;slot < inputs.length;slot++){
			EffectInstance stack = chest.getSlot(slot);
			if(stack == null || !stack.getEntity().hasParent()) continue;
			inputs[slot] = new EffectInstance(stack.getEntity().getParent2());
		}
		return inputs;
	}

	@Override
	public boolean isReachable(CachedArray chest,World4 world){
		EffectInstance mapItem = null;
		List<EffectInstance> dyeItems = Lists.newArrayList();
		for(int slot = 0;slot < chest.getSize();slot++){
			EffectInstance stack = chest.getSlot(slot);
			if(stack == null) continue;
			if(stack.getEntity() instanceof EntityTracker2){
				if(((EntityTracker2)stack.getEntity()).getOwner() != TrackerKind.ACTIVE) return false;
				if(mapItem != null) return false;
				mapItem = stack;
			}else if(stack.getEntity() != Items.DYE) return false;
			else{
				dyeItems.add(stack);
			}
		}

		// Unlike findNode, this also requires at least one dye, so a lone tracker is not
		// reachable.
		if(mapItem == null || dyeItems.isEmpty()) return false;
		return true;
	}
}
