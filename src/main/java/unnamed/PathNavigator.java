/*
 * Moves an entity to a liquid structure near it, building one when none is found. updateNavigation
 * calls tryNavigate first; if that fails it runs computePath to build a frame and then tries
 * again. In dimension 1 it instead builds a small platform under the entity. tryNavigate keeps
 * found targets in a cache keyed by packed x/z column, with a parallel key list, and pruneCache
 * evicts stale entries from both.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class PathNavigator {
    public PathNavigateHandler handler;
    /**
     * Seeded from the level seed, so the first orientation computePath tries follows a repeatable
     * sequence for a given world.
     */
    public Random random;
    public Level3 level;
    /**
     * Maps a packed column key to a TimedEntity holding the target position and the world time it
     * was last used.
     */
    public Layout cache = new Layout();
    /**
     * Holds every key put into cache so pruneCache can walk them; Layout is only queried by key
     * here.
     */
    public List cachedKeys;
    
    public PathNavigator(Level3 level) {
	this.cachedKeys = Lists.newArrayList();
	this.level = level;
	this.random = new Random(level.getSeed());
    }
    
    public void updateNavigation(Entity2 entity, float yaw) {
	if (this.level.dimension.getDimensionId() != 1) {
	    // The second tryNavigate call relies on computePath having just placed liquid within the
	    // 128-block scan range.
	    if (!this.tryNavigate(entity, yaw)) {
		this.computePath(entity);
		this.tryNavigate(entity, yaw);
	    }
	} else {
	    int x = MathUtils.floorDouble(entity.posX);
	    int y = MathUtils.floorDouble(entity.posY) - 1;
	    int z = MathUtils.floorDouble(entity.posZ);
	    int factor = 1;
	    int yOffset = 0;
	    // Solid floor below the entity, cleared space above it
	    for (int i = -2; i <= 2; ++i) {
		for (int dx = -2; dx <= 2; ++dx) {
		    for (int dy = -1; dy < 3; ++dy) {
			int rx = x + dx * factor + i * yOffset;
			int ry = y + dy;
			int rz = z + dx * yOffset - i * factor;
			boolean flag = dy < 0;
			this.level.setBlock(new Vector3(rx, ry, rz), flag
				? StringTable3.solidBlock.getDefaultState()
				: StringTable3.SecondaryBlocks.getDefaultState());
		    }
		}
	    }
	    // y is already one below the entity's floored height, so the entity lands on the dy 0
	    // layer, just above the solid floor.
	    entity.setPositionAndAngles(x, y, z, entity.rotYaw, 0.0F);
	    entity.motionX = entity.motionY = entity.motionZ = 0.0D;
	}
    }
    
    public void pruneCache(long worldTime) {
	// Runs only on ticks that are multiples of 100. It evicts entries not refreshed in the last
	// 300 ticks and keys whose entry is already gone.
	if (worldTime % 100L == 0L) {
	    Iterator iterator = this.cachedKeys.iterator();
	    long timestamp = worldTime - 300L;
	    while (iterator.hasNext()) {
		Long element = (Long) iterator.next();
		TimedEntity object = (TimedEntity) this.cache.get(element);
		if (object == null || object.timestamp < timestamp) {
		    iterator.remove();
		    this.cache.remove(element.longValue());
		}
	    }
	}
    }
    
    public boolean tryNavigate(Entity2 entity, float yaw) {
	int distance = 128;
	// The product is -1.0; any negative value means no target found yet.
	double result = -0.3066666666666667D * 3.260869565217391D;
	int pathx = MathUtils.floorDouble(entity.posX);
	int pathz = MathUtils.floorDouble(entity.posZ);
	int modifiers = 1;
	Vector3 location = Vector3.ZERO;
	long timestamp = PointSample.pack(pathx, pathz);
	if (this.cache.containsKey(timestamp)) {
	    TimedEntity element = (TimedEntity) this.cache.get(timestamp);
	    result = 0.0D;
	    location = element;
	    element.timestamp = this.level.getWorldTime();
	    // Evaluates to 0, so a cache hit skips re-inserting the key and only its timestamp is
	    // refreshed.
	    modifiers = 1 & 0x7ffe;
	} else {
	    Vector3 start = new Vector3(entity);
	    // Scan every column in range from the top down for the nearest lowest liquid block
	    for (int dx = -128; dx <= 128; ++dx) {
		for (int dz = -128; dz <= 128; ++dz) {
		    for (Vector3 position = start.add3(dx,
			    this.level.getHeight() - 1 - start.getY(),
			    dz); position.getY() >= 0; position = position.down()) {
			if (this.level.getBlockState(position).getBlockType() == StringTable3.liquidType) {
			    Vector3 t = position.down();
			    // Walks down to the bottom of a vertical run of liquid, so the candidate is the
			    // lowest block of that column's run.
			    while (this.level.getBlockState(t).getBlockType() == StringTable3.liquidType) { position = t; t = position.down(); }
			    double distanceSquared = position.distanceSquaredTo(start);
			    // Keeps the liquid block with the smallest squared distance to the entity. The
			    // first match is always taken while result is still negative.
			    if (result < 0.0D || distanceSquared < result) {
				result = distanceSquared;
				location = position;
			    }
			}
		    }
		}
	    }
	}
	if (result >= 0.0D) {
	    if (modifiers != 0) {
		this.cache.put(timestamp, new TimedEntity(this, location, this.level.getWorldTime()));
		this.cachedKeys.add(Long.valueOf(timestamp));
	    }
	    // Each fixed product equals 0.5. Only x and z of this half-block offset can survive; the
	    // axis chosen below is overwritten.
	    double x = location.getX() + 1.4333333333333333D * 0.3488372093023256D;
	    double y = location.getY() + 0.3548387096774193D * 1.4090909090909092D;
	    double z = location.getZ() + 3.9523809523809526D * 0.12650602409638553D;
	    CachedLookup state = StringTable3.liquidType.lookup(this.level, location);
	    boolean flag = state.getFirst().getSource().getKind() == PathStatus.OPEN;
	    // An ALTERNATE state means the structure lies along z, so the entity's position along that
	    // axis comes from the lookup key's z instead of x.
	    double posX = state.getFirst().getState() == EntityState.ALTERNATE ? state.getKey().getZ() : state.getKey().getX();
	    // Lowers the entity from one block above the key by its vertical portal offset scaled by
	    // the structure size.
	    double posY = state.getKey().getY() + 1 - entity.getPortalOffset().y * (double) state.getSize();
	    if (flag) {
		posX += 1.0D;
	    }
	    if (state.getFirst().getState() == EntityState.ALTERNATE) {
		// Only the coordinate along the structure's axis is recomputed, from the entity's
		// horizontal offset, the origin and the kind's weight.
		z = posX + (1.0D - entity.getPortalOffset().x) * state.getOriginX() * (double) state
			.getFirst().getSource().getKind().getWeight();
	    } else {
		x = posX + (1.0D - entity.getPortalOffset().x) * (double) state.getOriginX() * (double) state
			.getFirst().getSource().getKind().getWeight();
	    }
	    // Both start at 0 (0 & 2, 2 & 1); each branch below fills in a full 2x2 rotation.
	    float xx = 0 & 0x2;
	    float xy = 0x2 & 0x1;
	    float yx = 0;
	    float yy = 0;
	    // Rotate the motion to match the orientation of the target
	    if (state.getFirst().getNodeType() == entity.getCurrentNode()) {
		xx = 1;
		xy = 1;
	    } else if (state.getFirst()
		    .getNodeType() == entity.getCurrentNode().getNodeType()) {
		xx = 1.6818181F * -0.5945946F;
		xy = 4.2777777F * -0.23376624F;
	    } else if (state.getFirst().getNodeType() == entity.getCurrentNode().getSource()) {
		yx = 1.0F;
		yy = 0.45454547F * -2.2F;
	    } else {
		yx = 0.28089887F * -3.5600002F;
		yy = 1.0F;
	    }
	    double motionX = entity.motionX;
	    double motionZ = entity.motionZ;
	    entity.motionX = motionX * (double) xx + motionZ * (double) yy;
	    entity.motionZ = motionX * (double) yx + motionZ * (double) xy;
	    // Turns the yaw by 90 degrees per index step between the entity's current node type and
	    // the target's.
	    entity.rotYaw = yaw - entity.getCurrentNode().getNodeType().getIndex() * 90
		    + state.getFirst().getIndex() * 90;
	    entity.setPositionAndAngles(x, posY, z, entity.rotYaw, entity.rotPitch);
	    // Evaluates to 0x91, so a found target always returns true.
	    return (0x1 & 0xf4e | 0x91) != 0;
	} else {
	    return false;
	}
    }

    public boolean computePath(Entity2 entity) {
	int radius = 16;
	// Starts at -1.0, meaning no spot found. Each 0.5 offset below measures the distance from the
	// entity to the centre of the candidate block.
	double distance = -0.45744680851063835D * 2.186046511627907D;
	int sx = MathUtils.floorDouble(entity.posX);
	int sy = MathUtils.floorDouble(entity.posY);
	int sz = MathUtils.floorDouble(entity.posZ);
	int px = sx;
	int py = sy;
	int pz = sz;
	int dir = 0;
	int start = this.random.nextInt(4);
	Vec3Int modifiers = new Vec3Int();
	for (int x = sx - radius; x <= sx + radius; ++x) {
	    double a = (double) x + 1.125d * 0.4444444444444444d - entity.posX;
	    for (int z = sz - radius; z <= sz + radius; ++z) {
		double d1 = (double) z + 0.39772727272727276D * 1.2571428571428571D - entity.posZ;
		// Scans each column top-down. After the first air block it slides to the lowest air in
		// that run, so y is the air block just above a floor.
		for (int y = this.level.getHeight() - 1; y >= 0; --y) {
		    if (this.level.isAirBlock(modifiers.setPosition(x, y, z))) {
			while (y > 0 && this.level.isAirBlock(
				modifiers.setPosition(x, y - 1, z))) {
			    --y;
			}
			candidates:
			for (int i = start; i < start + 4; ++i) {
			    int dx = i % 2;
			    int dz = 1 - dx;
			    if (i % 4 >= 2) { dx = -dx; dz = -dz; }
			    // The whole frame area needs ground below and free space above
			    for (int depth = 0; depth < 3; ++depth) {
				for (int width = 0; width < 4; ++width) {
				    for (int height = -1; height < 4; ++height) {
					modifiers.setPosition(x + (width - 1) * dx + depth * dz, y + height,
						z + (width - 1) * dz - depth * dx);
					if (height < 0 && !this.level.getBlockState(modifiers).getBlock()
						.getMaterial().isSolid()
						|| height >= 0 && !this.level.isAirBlock(modifiers)) {
					    // Leaves the whole orientation loop, so a blocked orientation also ends
					    // the checks for any orientations after it at this y.
					    break candidates;
					}
				    }
				}
			    }
			    double posY = (double) y + 0.21621621621621623D * 2.3125D - entity.posY;
			    double c = a * a + posY * posY + d1 * d1;
			    if (distance < 0.0D || c < distance) {
				distance = c;
				px = x;
				py = y;
				pz = z;
				dir = i % 4;
			    }
			}
		    }
		}
	    }
	}
	// Fallback with looser rules: a single row 4 wide, only two unreversed orientations, and dir
	// limited to 0 or 1.
	if (distance < 0.0D) {
	    for (int x = sx - radius; x <= sx + radius; ++x) {
		double a = (double) x + 1.2424242424242424D * 0.4024390243902439D - entity.posX;
		for (int z = sz - radius; z <= sz + radius; ++z) {
		    double d1 = (double) z + 6.0D * 0.08333333333333333D - entity.posZ;
		    for (int y = this.level.getHeight() - 1; y >= 0; --y) {
			if (this.level.isAirBlock(modifiers.setPosition(x, y, z))) {
			    while (y > 0 && this.level.isAirBlock(
				    modifiers.setPosition(x, y - 1, z))) {
				--y;
			    }
			    fallbackCandidates:
			    for (int i = start; i < start + 2; ++i) {
				int dx = i % 2;
				int dz = 1 - dx;
				for (int width = 0; width < 4; ++width) {
				    for (int height = -1; height < 4; ++height) {
					modifiers.setPosition(x + (width - 1) * dx, y + height, z + (width - 1) * dz);
					if (height < 0 && !this.level.getBlockState(modifiers).getBlock()
						.getMaterial().isSolid()
						|| height >= 0 && !this.level.isAirBlock(modifiers)) {
					    break fallbackCandidates;
					}
				    }
				}
				double posY = (double) y + 0.9130434782608695D * 0.5476190476190477D - entity.posY;
				double c = a * a + posY * posY + d1 * d1;
				if (distance < 0.0D || c < distance) {
				    distance = c;
				    px = x;
				    py = y;
				    pz = z;
				    dir = i % 2;
				}
			    }
			}
		    }
		}
	    }
	}
	int x = px;
	int y = py;
	int z = pz;
	int dx = dir % 2;
	int dz = 1 - dx;
	if (dir % 4 >= 2) {
	    dx = -dx;
	    dz = -dz;
	}
	if (distance < 0.0D) {
	    // No suitable spot found: build a platform at a clamped height
	    y = MathUtils.clampInt(py, 70, this.level.getHeight() - 10);
	    for (int i = -1; i <= 1; i++) {
		for (int dxx = 1; dxx < 3; dxx++) {
		    for (int dyy = -1; dyy < 3; dyy++) {
			int bx = x + (dxx - 1) * dx + i * dz;
			int by = y + dyy;
			int bz = z + (dxx - 1) * dz - i * dx;
			boolean boo = dyy < 0;
			this.level.setBlock(new Vector3(bx, by, bz), boo
				? StringTable3.solidBlock.getDefaultState() : StringTable3.SecondaryBlocks.getDefaultState());
		    }
		}
	    }
	}
	// The liquid fill is a SOURCE state when the frame runs along x and FLOWING when it runs along
	// z.
	BlockState secondary = StringTable3.liquidType.getDefaultState().withProperty(
		FlowingLiquidBlock.fluidProperty, dx != 0 ? FluidKind.SOURCE : FluidKind.FLOWING);
	for (int i = 0; i < 4; i++) {
	    // Frame edges are solid, the inside is filled with the liquid state
	    for (int dxx = 0; dxx < 4; ++dxx) {
		for (int dyy = -1; dyy < 4; ++dyy) {
		    int bx = x + (dxx - 1) * dx;
		    int by = y + dyy;
		    int bz = z + (dxx - 1) * dz;
		    // A 4-wide by 5-tall slab: the outer columns and the top and bottom rows are solid,
		    // leaving a 2x3 liquid interior.
		    boolean boo = dxx == 0 || dxx == 3 || dyy == -1 || dyy == 3;
		    this.level.setBlockFlags(new Vector3(bx, by, bz),
			    boo ? StringTable3.solidBlock.getDefaultState() : secondary, 2);
		}
	    }
	    // A second pass over the same 20 positions calls setBlockType with each block's own
	    // current type, after every block has been placed with flag 2.
	    for (int dxx = 0; dxx < 4; ++dxx) {
		for (int dyy = -1; dyy < 4; ++dyy) {
		    Vector3 other = new Vector3(x + (dxx - 1) * dx, y + dyy, z + (dxx - 1) * dz);
		    this.level.setBlockType(other, this.level.getBlockState(other).getBlockType());
		}
	    }
	}
	// Evaluates to 0x204, so computePath always reports success.
	return (0xa6f & ~0xcfb) != 0;
    }
}
