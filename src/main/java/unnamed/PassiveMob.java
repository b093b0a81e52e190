/*
 * Defines a full-width shape one sixteenth of a unit tall that never despawns, gives no experience
 * and finds no path. It spawns nothing, shows one particle at a random spot over its cell, and on
 * the server moves a lone entity passed to clearAttackTarget through transferTo.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class PassiveMob extends AbstractPathRule
{
    public ThrownEntity spawnRegistry;
    public Shape spawnTable;

    @Override
	public boolean canDespawn()
    {
        // The mask evaluates to 0, so this is always false; isPeaceful and the non-DOWN branch of
        // canSpawnIn use the same pattern and are false too.
        return (0x48b0 & ~0x7ebc) != 0;
    }

    public PassiveMob(Material registry)
    {
        super(registry);
        setPower(1.0F);
    }

    @Override
	public RegisteredType createSpawnNode(World4 world, int meta)
    {
        return new ContainerData();
    }

    @Override
	public boolean isPeaceful()
    {
        return (0x2152 & ~0x7dd7) != 0;
    }

    @Override
	public int getXpReward(Random random)
    {
        // The mask evaluates to 0, so no experience is given.
        return 0x4cc & ~0x5ecf;
    }

    @Override
	public ActionBase findPath(World4 world, Vector3 pos)
    {
        return null;
    }

    @Override
	public void spawnMobs(World4 world, Vector3 pos, BlockState state, AxisAlignedBB box, List list, Entity2 entity)
    {
    }

    @Override
	public void spawnParticles(World4 world, Vector3 pos, BlockState state, Random random) {
		double d0 = pos.getX() + random.nextFloat();
		// The product is about 0.8, so the particle starts 0.8 above the base at a random x and z
		// inside the cell.
		double d1 = pos.getY() + 0.6052632F * 1.3217391F;
		double d2 = pos.getZ() + random.nextFloat();

		world.createEntity(
				ParticleType.blockParticle, d0, d1, d2, 0.0D, 0.0D,
				0.0D, new int[0x2000 & ~0x71bf]);
	}

    @Override
	public void clearAttackTarget(World4 world, Vector3 pos, BlockState state, Entity2 entity)
    {
        if (entity.vehicle == null && entity.passenger == null && !world.isClientSide)
        {
            // Runs only for an entity with no vehicle and no passenger, and only off the client
            // side; the argument evaluates to 1.
            entity.transferTo(0x451 & ~0x47d0);
        }
    }

    @Override
	public Tile getSpawnRule(BlockState state) {
		return Tile.BLOCKED;
	}

    @Override
	public boolean canSpawnIn(BlockAccess access, Vector3 pos, Direction side)
    {
        return side == Direction.DOWN ? super.canSpawnIn(access, pos, side) : (0x31 & ~0x3575) != 0;
    }

    @Override
	public void initDefaults(BlockAccess access, Vector3 pos)
	{
		// The height product is about 0.0625, one sixteenth of a unit.
		setBounds(0.0F, 0.0F, 0.0F, 1.0F,
				2.2142856F * 0.028225807F, 1.0F);
	}
}
