/*
 * A decorated biome that picks, with equal odds on each call, one of ForestBiome2's two static
 * tree features. The stored owner is not consulted.
 */
package unnamed;

import java.util.Random;

public class RandomPickOption extends DecoratedBiome {

	public ForestBiome2 owner;

	public RandomPickOption(ForestBiome2 owner, int id,
			Biome biome) {
		super(id, biome);
		this.owner = owner;
	}

	@Override
	public AbstractLevelEntity createTreeFeature(Random random) {
		return random.nextBoolean() ? ForestBiome2.sparseTree : ForestBiome2.denseTree;
	}

}
