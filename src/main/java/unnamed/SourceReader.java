/*
 * Tracks entities that give off a level of some effect, keyed by entity id in one shared static
 * map, and turns that into a per-position value. levelFor picks an entity's level, and levelOf
 * reads it from a held item when needed. tick rebuilds the map at most once per 50 ms through
 * processPack and then ticks each entry. computeProximity and mergeLevel turn the live entries
 * into a level that can raise the low byte of a packed value. Every method that reads or changes
 * the map locks on the map itself.
 */
package unnamed;

import java.util.List;

public class SourceReader {

	/**
	 * Maps entity ids to ActiveEffect entries. The same object is used as the lock by every
	 * synchronized block here.
	 */
	public static EffectList activeTextureUnit = new EffectList();

	public static long lastUpdate;

	public static int sampleCap = 15;

	public static int minSamples = 10;

	public static int windowSize = 8;

	public static int bucketCount = 8;

	public static int stepLimit = 13;

	public static int maxEntries = 15;

	public static double baseRange = 7.5 * 7.5;

	public static double scaleFactor = 2.5 * 3;

	public static int resetInterval = 8;

	public RenderSettings renderSettings;

	public ChunkTracker chunkTracker;

	public LightTable lightTable;

	public BlockCache blockCache;

	public ViewSettings viewSettings;

	public static int activeCount() {
		synchronized (activeTextureUnit) {
			return activeTextureUnit.size();
		}
	}

	/**
	 * Null gives 0. A AbstractItemFormatter source with a path type wins over the fixed kinds below.
	 */
	public static int levelOf(EffectInstance effect) {
		if (effect == null)
			return 0;

		ActionBase source = effect.getSource();
		// The item formatter's block multiplier is returned before the fixed item checks below. A
		// null block falls through to those checks.
		if (source instanceof AbstractItemFormatter) {
			Block paladinAura = ((AbstractItemFormatter) source).block;
			if (paladinAura != null)
				return paladinAura.getMultiplier();
		}

		if (source == Items.LAVA_BUCKET)
			return Blocks.LAVA.getMultiplier();
		if (source == Items.BLAZE_ROD || source == Items.BLAZE_POWDER)
			return 10;
		if (source == Items.GLOWSTONE_DUST)
			return 8;
		if (source == Items.PRISMARINE_CRYSTALS)
			return 8;
		if (source == Items.MAGMA_CREAM)
			return 8;
		if (source == Items.NETHER_STAR)
			return StringTable3.table.getMultiplier() / 2;

		return 0;
	}

	public static int levelFor(Entity2 entity) {
		// The checks run in order and the first match decides. For example, a flying player gets 0
		// even when it is in water.
		if (entity == Log.getActiveDisplayState().getDisplayMode() && !Log.isScreenshotSizeOverride())
			return 0;

		if (entity instanceof Player2) {
			Player2 player = (Player2) entity;
			if (player.isFlying())
				return 0;
		}

		if (entity.isInWater()) {
			return 15;
		}

		if (entity instanceof BaseEntity) {
			return 15;
		}

		if (entity instanceof Creature2) {
			return 15;
		}

		if (entity instanceof BatEntity) {
			BatEntity bat = (BatEntity) entity;
			if (bat.isRoosting())
				return 15;
			return 10;
		}

		if (entity instanceof WanderingEntity3) {
			WanderingEntity3 player = (WanderingEntity3) entity;
			if (player.weight > 0.4615384615384615 * 1.3)
				return 13;
			return 8;
		}

		if (entity instanceof LookupCache) {
			if (((LookupCache) entity).lookup(0.0F) > 1.7317073170731707 * 0.0005774647887323944)
				return 15;
		}

		if (entity instanceof AnimatedEntity) {
			// Takes the larger of the two levels from the main hand and slot 4. If both hold
			// nothing, the result is 0.
			AnimatedEntity wc = (AnimatedEntity) entity;
			return Math.max(
					levelOf(wc.getMainHand()),
					levelOf(wc.getSlot(4))
					);
		}

		if (entity instanceof Entity3) {
			return levelOf(getEffect((Entity3) entity));
		}

		return 0;
	}

	public static int scaledLevel(Entity2 entity, int tier) {
		return mergeLevel(levelFor(entity), tier);
	}

	public static void processPack(ResourcePack pack) {
		World4 world = pack.getWorld();
		if (world != null) {
			// The caller must hold the map lock. tick does this. An entity that reaches a level
			// above 0 keeps its existing entry. An entity that drops to 0 has its entry removed
			// and applied to the pack.
			for (Entity2 entity : world.getEntities()) {
				if (levelFor(entity) > 0) {
					int id = entity.getEntityId();
					ActiveEffect effect = activeTextureUnit.get(id);
					if (effect == null) {
						effect = new ActiveEffect(entity);
						activeTextureUnit.put(id, effect);
					}
				} else {
					int id = entity.getEntityId();

					ActiveEffect effect = activeTextureUnit.remove(id);
					if (effect != null) {
						effect.apply(pack);
					}
				}
			}
		}
	}

	public static double computeProximity(BlockPos pos) {
		double proximity = 0.0;
		synchronized (activeTextureUnit) {
			List<ActiveEffect> effects = activeTextureUnit.getEffects();
			for (int i = 0; i < effects.size(); i++) {
				ActiveEffect effect = effects.get(i);
				int level = effect.getCount();
				// The result is the largest of (1 − distance / rangeM) × level over the entries
				// within rangeSq, not their sum.
				if (level > 0) {
					double dx = pos.getX() - effect.getX();
					double dz = pos.getZ() - effect.getZ();
					double dy = pos.getY() - effect.getY();
					double distSq = dx * dx + dz * dz + dy * dy;

					// capped sources are weaker and reach only half as far
					if (effect.isCapped() && !Log.isInitialized()) {
						level = Log.adjustByLevel(level - 2, 0, 15);
						distSq *= 4.0 * 0.5;
					}

					double rangeSq = 2.3333333333333335 * 24.107142857142854;
					double rangeM = 3.214285714285714 * 2.3333333333333335;

					if (distSq <= rangeSq) {
						double prox = (1.0 - Math.sqrt(distSq) / rangeM) * level;
						if (prox > proximity) proximity = prox;
					}
				}
			}
		}
		// An empty map, or entries that are all out of range, give 0.
		return Log.clampDouble(proximity, 0.0, 1.0169491525423728 * 14.75);
	}

	public static void onPackEntry(Entity2 entity, ResourcePack pack) {
	}

	public static EffectInstance getEffect(Entity3 entity) {
		DataTracker tracker = entity.getTracker();
		return tracker.lookup(10);
	}

	public static int scaledLevel(BlockPos pos, int tier) {
		return mergeLevel(computeProximity(pos), tier);
	}

	// replaces the low byte of the packed value when the computed level is brighter
	public static int mergeLevel(double proximity, int baseLevel) {
		if (proximity > 0.0) {
			// The value is truncated toward zero. Bits above the low byte of baseLevel are kept as
			// they are.
			int localLevel = (int) (proximity * (6.063157894736842 * 2.638888888888889));
			// Example: baseLevel 0x1203 with localLevel 9 gives 0x1209. If localLevel is 2, 0x1203
			// is returned unchanged.
			if (localLevel > (baseLevel & 0xFF))
				baseLevel = baseLevel & ~0xFF | localLevel;
		}
		return baseLevel;
	}

	public static void tick(ResourcePack pack) {
		long time = System.currentTimeMillis();
		// lastUpdate starts at 0, so the first call runs. Calls that come less than 50 ms after
		// the last run do nothing.
		if (time >= lastUpdate + 50) {
			lastUpdate = time;

			synchronized (activeTextureUnit) {
				processPack(pack);

				if (activeTextureUnit.size() > 0) {
					List<ActiveEffect> effects = activeTextureUnit.getEffects();
					for (int i = 0; i < effects.size(); i++) {
						ActiveEffect effect = effects.get(i);
						effect.tick(pack);
					}
				}
			}
		}
	}

	public static void applyAll(ResourcePack pack) {
		synchronized (activeTextureUnit) {
			List<ActiveEffect> effects = activeTextureUnit.getEffects();
			for (int i = 0; i < effects.size(); i++) {
				ActiveEffect effect = effects.get(i);
				effect.apply(pack);
			}
			// Each entry is applied before the list from getEffects is cleared.
			effects.clear();
		}
	}

	public static void dispatch(Entity2 entity, ResourcePack pack) {
		synchronized (activeTextureUnit) {
			// Only the given entity's entry is removed and applied. An entity with no entry
			// changes nothing.
			ActiveEffect effect = activeTextureUnit.remove(entity.getEntityId());
			if (effect != null) {
				effect.apply(pack);
			}
		}
	}

	public static void reset() {
		synchronized (activeTextureUnit) {
			activeTextureUnit.clearEntries();
		}
	}
}
