/*
 * Models an ignitable block whose one boolean property, flagKey, decides whether it spawns an
 * EntityStub. Burning projectiles, flint and steel, fire charges, and world.isEntityAt(pos) checks
 * on neighbor change or applyEffect all reach spawnChild with the flag forced true. onDestroyed
 * passes the state unchanged, so it spawns only when the flag is already set. Blast destruction
 * skips the flag and spawns a stub with a shorter random fuse. Block metadata bit 0 stores the
 * flag.
 */
package unnamed;

public class AnimalEntity extends Block
{
	public SpawnConfig config;
	
    /**
     * Shared by every instance; it is the only property registered in getStateDefinition, and the
     * constructor defaults it to false.
     */
    public static BooleanProperty flagKey = BooleanProperty.create(ResourcePath2.STRINGS[0x3267 & 0x3A4]);

    @Override
    public void onBlastDestroy(World4 world, Vector3 pos, Explosion blast)
    {
        if (!world.isRemote)
        {
            // Both products evaluate to 0.5, so the stub starts at the horizontal center of the
            // block; the blast's creature becomes the stub's source.
            EntityStub stub = new EntityStub(world, pos.getPosX() + 0.75F * 0.6666667F, pos.getPosY(), pos.getPosZ() + 0.923913F * 0.5411765F, blast.getExplosionCreature());
            // randomised, shorter fuse
            stub.fuse = world.rand.nextInt(stub.fuse / (0x5096 & 0x64C)) + stub.fuse / (0x118F & ~0x13B7);
            world.spawnEntity(stub);
        }
    }

	@Override
    public void onEntityCollide(World4 world, Vector3 pos, BlockState state, Entity2 entity)
    {
        // Only hits by a Projectile3 on the server side are handled; every other entity is
        // ignored.
        if (!world.isRemote && entity instanceof Projectile3)
        {
            final Projectile3 projectile = (Projectile3) entity;
            
            if (projectile.isBurning())
            {
                // The flag is forced true. The projectile's target is the source only if it is a
                // AnimatedEntity.
                this.spawnChild(world, pos, world.getState(pos).withValue(AnimalEntity.flagKey, Boolean.valueOf((0x20B & 0x405) != 0)), projectile.owner instanceof AnimatedEntity ? (AnimatedEntity) projectile.owner : null);
                world.applyEffect(pos);
            }
        }
    }
	
	@Override
    public int getCost(BlockState state)
    {
        // Returns 1 when the flag is set and 0 otherwise, since the two mask expressions reduce to
        // those constants.
        return ((Boolean) state.getValue(AnimalEntity.flagKey)).booleanValue() ? 1 & ~0x7BE2 : ~0x53F4 & 0x4104;
    }

    @Override
    public boolean canRun(Explosion blast)
    {
        // The mask evaluates to zero, so this returns false for every blast.
        return (~0x5BD7 & 0x100) != 0;
    }
    
    @Override
    public boolean isAllowed(World4 world, Vector3 pos, BlockState state, Player2 node, Direction side, float hitX, float hitY, float hitZ)
    {
        if (node.getHeldItem() != null)
        {
            ActionBase kind = node.getHeldItem().getItem();
            if (kind == Items.FLINT_AND_STEEL || kind == Items.FIRE_CHARGE)
            {
                // node is cast to AnimatedEntity here, so it must be one.
                this.spawnChild(world, pos, state.withValue(AnimalEntity.flagKey, Boolean.valueOf((~0xFAE & 0x23) != 0)), (AnimatedEntity) node);
                world.applyEffect(pos);
                // Flint and steel calls onStep(1, node). A fire charge lowers costValue by 1 unless isFlagged is
                // on.
                if (kind == Items.FLINT_AND_STEEL)
                {
                    // The mask evaluates to 1, so each use costs one point of damage.
                    node.getHeldItem().damageItem(0x1217 & 0x1A1, node);
                }
                else if (!node.abilities.creativeMode)
                {
                    // Outside creative mode, exactly one fire charge is consumed, since the mask
                    // evaluates to 1.
                    node.getHeldItem().count -= ~0x7FBC & 0x305;
                }
                // Evaluates to true and returns before the superclass fallback, which runs only
                // for other held items or an empty hand.
                return (0x4061 & 0x1301) != 0;
            }
        }
        return super.isAllowed(world, pos, state, node, side, hitX, hitY, hitZ);
    }

    /** The creative tab, under the name the constructor sets it by. */
    public Block setCategory(DropTypes tab)
    {
        return this.setDropType(tab);
    }

    public AnimalEntity()
    {
        super(Material.TNT);
        // Placed blocks start unflagged, because the mask evaluates to false.
        this.setDefaultState(this.stateDefinition.getBaseState().withValue(AnimalEntity.flagKey, Boolean.valueOf((0x189B & ~0x3DFF) != 0)));
        // setCategory only forwards to setDropType.
        this.setCategory(DropTypes.REDSTONE);
    }

    @Override
    public void onNeighborChange(World4 world, Vector3 pos, BlockState state, Block neighbor)
    {
        if (world.isEntityAt(pos))
        {
            // The flag is forced true so that onDestroyed, and through it spawnChild, spawns
            // whatever value is stored.
            this.onDestroyed(world, pos, state.withValue(AnimalEntity.flagKey, Boolean.valueOf((0xC49 & ~0x7F48) != 0)));
            world.applyEffect(pos);
        }
    }

    @Override
    public void applyEffect(World4 world, Vector3 pos, BlockState state)
    {
    	// The superclass handling runs first, before the isEntityAt check.
    	super.applyEffect(world, pos, state);
    	
        if (world.isEntityAt(pos))
        {
            this.onDestroyed(world, pos, state.withValue(AnimalEntity.flagKey, Boolean.valueOf((0x42A5 & 0x2109) != 0)));
            world.applyEffect(pos);
        }
    }
    
    public void spawnChild(World4 world, Vector3 pos, BlockState state, AnimatedEntity source)
    {
        // Client-side calls and unflagged states spawn nothing; this is what keeps onDestroyed
        // from spawning for an unflagged block.
        if (!world.isRemote && (Boolean) state.getValue(AnimalEntity.flagKey))
        {
    		// Both products evaluate to 0.5, centering the stub on the block; source may be null.
    		EntityStub stub = new EntityStub(world, pos.getPosX() + 0.47252747F * 1.0581396F, pos.getPosY(), pos.getPosZ() + 0.36842105F * 1.3571429F, source);
            world.spawnEntity(stub);
            world.playSound(stub, ClientStrings.STRINGS[0x11E6 & 0x1EE], 1.0F, 1.0F);
        }
    }

    @Override
    public void onDestroyed(World4 world, Vector3 pos, BlockState state)
    {
        // Passes the stored state through, so its flag decides; no source entity is attached.
        this.spawnChild(world, pos, state, (AnimatedEntity) null);
    }

    @Override
    public BlockState createState(int meta)
    {
        // Maps metadata bit 0 to the flag: the mask is 1 and the branches give true and false, so
        // meta 3 yields true and meta 2 yields false.
        return this.getDefaultState().withValue(AnimalEntity.flagKey, Boolean.valueOf((meta & (~0x273A & 0x2223)) > 0 ? (0x2405 & 0x1229) != 0 : (0x4202 & ~0x7E9E) != 0));
    }

    @Override
    public StateDefinition getStateDefinition()
    {
		// Both masks evaluate so the array holds exactly one entry, at index 0.
		Describable[] properties = new Describable[0x1081 & ~0x15DC];
		properties[~0x6E87 & 0x404] = AnimalEntity.flagKey;
        return new StateDefinition(this, properties);
    }
}
