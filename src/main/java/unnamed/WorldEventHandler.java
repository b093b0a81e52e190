/*
 * Counts recorded entities that have left the world and draws that count beside an icon, skipping
 * every step while the registry's world config is disabled. The EntityEvent listener records the
 * local player's entity id when its op-code-2 event finds a tagged EntityState4 nearby. The
 * ExtendedState listener adds the number of recorded ids now missing from entitiesById to that
 * config's maxPlayers and drops those ids, and onUpdate draws that config's count.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class WorldEventHandler extends ScreenBase
{
	/**
	 * Filled only by the EntityEvent listener, and drained by the ExtendedState listener once an
	 * id is gone from entitiesById.
	 */
	public Set<Integer> trackedIds = new HashSet<>();

	public ResourceLocation location;

	// The count shown, raised for each tracked entity gone from the entity map.
	public int maxPlayers;

	public WorldEventHandler()
	{
		super(() -> GameClient2.getRegistry().getSettings().getWorldConfig());

		location = new ResourceLocation(FactorStrings.STRINGS[0x168]);

		EventRegistry.handlers.put(FactorStrings.STRINGS[0x169], this);

		addListener(ExtendedState.class, (Consumer<ExtendedState>) event ->
		{
			if (!GameClient2.getRegistry().getSettings().getWorldConfig().isEnabled())
				return;

			// Counting must come before the removeIf below, which uses the same test, so the
			// amount added equals the ids removed.
			long despawned = trackedIds.stream().filter(id -> GameClient2.getWorldConfig().entitiesById.get(id) == null).count();
			// The mask ends in & 0, so this returns when nothing has despawned, leaving both the
			// total and the set untouched.
			if (despawned == (0xf7dd97c & ~0xa698 & 0xdfc0000 & 0x4280 & 0x4aab4d7c & 0xd7d681 & 0))
				return;
			GameClient2.getRegistry().getSettings().getWorldConfig().setMaxPlayers((int) (GameClient2.getRegistry().getSettings().getWorldConfig().getMaxPlayers() + despawned));
			trackedIds.removeIf(id -> GameClient2.getWorldConfig().entitiesById.get(id) == null);
		});

		addListener(EntityEvent.class, (Consumer<EntityEvent>) event ->
		{
			if (!GameClient2.getRegistry().getSettings().getWorldConfig().isEnabled())
				return;

			if (event.getOpCode() == 2 && event.getEntity().getEntityId() == GameClient2.getRegistry().getSettings().getPlayer().entityId && event.getEntity() instanceof SpecialEntity)
			{
				// The box reaches one unit each way in x and z and five up, so an entity at (10,
				// 64, 10) searches from (9, 64, 9) to (11, 69, 11).
				List<EntityState4> map = ParticleApi.getDimensions().panelHolder.getEntitiesInBox(EntityState4.class, new AxisAlignedBB(event.getEntity().x - 1, event.getEntity().y, event.getEntity().z - 1, event.getEntity().x + 1, event.getEntity().y + 5.0, event.getEntity().z + 1));
				if (map.isEmpty())
					return;
				// Only the first EntityState4 found is checked, even if a later one carries the
				// tag.
				EntityState4 sign = map.get(0);

				if (sign.isValid() && sign.getTags().contains(FactorStrings.STRINGS[0x16b]))
				{
					trackedIds.add(event.getEntity().getEntityId());
				}
			}
		});

		setDimensions(50.0F, 30.0F);
	}

	@Override
	public void onUpdate(Dimensions dispatcher)
	{
		if (!GameClient2.getRegistry().getSettings().getWorldConfig().isEnabled())
			return;

		ParticleApi.getInstance().getTextureManager().bindTexture(location);
		GuiRenderer.drawScaledTexture(0, ~0xeb72 & 0x4252, 0.0F, 0 + 1.0f * 24.0f, 24, 24, 48.0F, 48.0F);

		// With the option on, the count is drawn from x 24; with it off, the count is centred on
		// that point.
		if (GameClient2.getRegistry().getSettings().getWorldConfig().getRenderer().isFancy())
			GameClient2.getRegistry().getSettings().getWorldConfig().getTextColor().drawText(GameClient2.getRegistry().getSettings().getWorldConfig().getMaxPlayers() + ClientStrings.STRINGS[5], 24.0F, 8.0F);
		else
			GameClient2.getRegistry().getSettings().getWorldConfig().getTextColor().drawCenteredText(GameClient2.getRegistry().getSettings().getWorldConfig().getMaxPlayers() + ClientStrings.STRINGS[5], 24.0F, 8.0F);
	}

	/** Whether the count is drawn beside the icon; otherwise it is centred on it. */
	public BooleanConfigOption renderer;
	/** The colour the count is drawn in. */
	public ColorSetting textColor;

	@Override
	public List getChildren()
	{
		// Each call builds new options with their defaults (beside on, colour -1) and stores them
		// in the fields. As a result, renderer and textColor stay null until this runs, and each
		// later call replaces the objects held before.
		return ImmutableList.of(renderer = new BooleanConfigOption("countBeside", "Count beside the icon", true), textColor = new ColorSetting("textColor", "Text colour", -1));
	}

	public ColorSetting getTextColor()
	{
		return textColor;
	}

	public BooleanConfigOption getRenderer()
	{
		return renderer;
	}

	public int getMaxPlayers()
	{
		return maxPlayers;
	}

	public void setMaxPlayers(int maxPlayers)
	{
		this.maxPlayers = maxPlayers;
	}

	@Override
	public void reset()
	{
		setSize(10.0F, 8.0F);
	}

	@Override
	public ItemCategory2 createFontRenderer()
	{
		return new ItemCategory2(FactorStrings.STRINGS[0x169], FactorStrings.STRINGS[0x16a], ImmutableList.of(ModuleCategory.MAIN));
	}

	@Override
	public boolean isActive3()
	{
		return false;
	}
}
