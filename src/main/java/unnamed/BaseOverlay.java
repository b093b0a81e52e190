package unnamed;

import com.google.common.collect.ImmutableList;

/** A HUD module that shows how far, in blocks, the player is from the world's spawn point (its base). */
public class BaseOverlay extends AbstractWidget {
	public BaseOverlay() {
		super(false);
	}

	@Override
	public ItemCategory2 createCategory() {
		return new ItemCategory2("base", "Base Distance", ImmutableList.of(ModuleCategory.HUD));
	}

	@Override
	public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean selected) {
		Player2 player = Game.getPlayer();
		World4 world = Game.getWorld();
		if (player != null && world != null && world.getSpawnPoint() != null) {
			BlockPos spawn = world.getSpawnPoint();
			double dx = player.posX - spawn.getX();
			double dz = player.posZ - spawn.getZ();
			drawCenteredString(String.format("%d m", Math.round(Math.sqrt(dx * dx + dz * dz))), x, y, width, height);
		}
	}
}
