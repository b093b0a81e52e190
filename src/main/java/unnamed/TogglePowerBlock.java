/*
 * A block whose behaviour is carried by the AbstractPacket inside a RelayHolder block entity,
 * which createEntity supplies. Player use, emitted signal, scheduled and random ticks, and entity
 * contact each look up the block entity at the position and act only when it is a RelayHolder.
 * neighborChanged keeps the POWERED property in step with the incoming signal on the server side.
 * POWERED is the only property in the state definition and is also read from a metadata bit.
 */
package unnamed;

import java.util.Random;

public class TogglePowerBlock extends AbstractPathRule {

	 public BlockData data;
	 /**
	  * Created once from a table string and shared by every instance; createBlockState registers
	  * it, and neighborChanged, getSignalStrength and getStateFromMeta read or write it.
	  */
	 public static BooleanProperty POWERED = BooleanProperty.create(LookupStrings.strings[0xdb7 & ~0xd4c]);

	    @Override
	    public int getPriority(World4 world) { return 0xb61 & ~0x5ffa; }

	    @Override
	    public boolean use(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ)
	    {	
	        RegisteredType te = world.getBlockEntity(pos);
	        // Without a RelayHolder at pos, use returns a constant boolean instead of asking the
	        // handler.
	        return te instanceof RelayHolder ? ((RelayHolder)te).getHandlerField().accept(player) : ((0x102c & ~0x3fff) != 0);
	    }

	    @Override
	    public boolean isPowerSource()
	    {
	        return ((0x45 & ~0x76de) != 0);
	    }

	    @Override
	    public int getSignal(World4 world, BlockPos pos)
	    {	
	    	RegisteredType te = world.getBlockEntity(pos);
	        return te instanceof RelayHolder ? ((RelayHolder)te).getHandlerField().getPower() : (0x2890 & 0x724);
	    }

	    @Override
	    public void neighborChanged(World4 worldIn, BlockPos pos, BlockState state, Block precursor)
	    {
	    	   // Skipped on the client, so only the server rewrites the stored state.
	    	   if (!worldIn.isClientSide)
	               
		        {
		            boolean signalled = worldIn.hasNeighborSignal(pos);
		            boolean powered = (Boolean)state.getValue(POWERED);

		            // Only a transition changes the block: a signal arriving while not powered
		            // writes a new POWERED value and notifies neighbours with this block's
		            // priority, a signal leaving while powered writes POWERED back without
		            // notifying, and steady states do nothing, so the block is not rewritten on
		            // every neighbour update.
		            if (signalled && !powered)
		            {
		                worldIn.setBlock(pos, state.setValue(POWERED, Boolean.valueOf((0x468b & ~0x6fca) != 0)), ( ~0x7a7b & 0x682c));
		                worldIn.notifyNeighbors(pos, this, this.getPriority(worldIn));
		            }
		            else if (!signalled && powered)
		            {
		                worldIn.setBlock(pos, state.setValue(POWERED, Boolean.valueOf((0x2318 & ~0x73ff) != 0)),  (0x119d & 0x2004));
		            }
		        }
	    }

	    @Override
	    public int tickRate(Random random)
	    {
	        return 0x210 & 0x21c6;
	    }

	    /** The tick asked for when the block is powered runs its command (randomTick). */
	    @Override
	    public void updateTick(World4 worldIn, BlockPos pos, BlockState state, Random rand) {
	        // Forwards to randomTick, so scheduled and random ticks both run the handler and
	        // refresh output.
	        this.randomTick(worldIn, pos, state, rand);
	    }

	    @Override
	    public void randomTick(World4 worldIn, BlockPos pos, BlockState state, Random rand)
	    {
	    	RegisteredType te = worldIn.getBlockEntity(pos);

	        if (te instanceof RelayHolder)
	        {
	        	AbstractPacket pipe = ((RelayHolder)te).getHandlerField();
	            pipe.handle(worldIn);
	            // Runs after the handler so the output level neighbours read reflects that run.
	            worldIn.updateOutputLevel(pos, this);
	        }
	    }

	    @Override
	    public BlockState getStateForPlacement(World4 worldIn, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer)
	    {
	        return this.defaultBlockState().setValue(POWERED, Boolean.valueOf((0x10b1 & ~0x75ff) != 0));
	    }

	    @Override
	    public int getLightLevel()
	    {
	        return ~0x775c & 0x2207;
	    }

	    @Override
	    public int getSignalStrength(BlockState state)
	    {
	    	// Starts from a constant and ORs in a second constant mask only when POWERED holds, so
	    	// the result takes one of two values.
	    	int i = 0x210 & ~0x47fb;
	        if ((Boolean)state.getValue(POWERED))
	        {
	            i |= 0xa49 & 0x521;
	        }
	        return i;
	    }

	    @Override
	    public void entityInside(World4 worldIn, BlockPos pos, BlockState state, AnimatedEntity entityIn, EffectInstance packet)
	    {
	    	RegisteredType te = worldIn.getBlockEntity(pos);

		        if (te instanceof RelayHolder)
		        {
		            AbstractPacket PC = ((RelayHolder)te).getHandlerField();
		            	// The title is copied only when the EffectInstance has context, and the
		            	// enabled flag comes from a game rule named by a table string, written
		            	// only on the server.
		            	if (packet.hasContext())
		                {
		                    PC.setTitle(packet.getDisplayName());
		                }

		            	if (!worldIn.isClientSide)
		                {
		                    PC.setEnabled(worldIn.getGameRules().getBoolean(ClientStrings.strings[0x17d3 & ~0x342e]));
		                }
		            
		        }
	    }

		@Override
		public RegisteredType createEntity(World4 world, int metadata) {
	        return new RelayHolder();
		}
		public TogglePowerBlock() {
	        super(Material.ROCK, Tile.DEFAULT);

	        setDefaultState(BlockBuilder.builder().setValue(POWERED, Boolean.valueOf((~0x4fe7 & 0x663) != 0)));
	    }

		@Override
		public BlockState getStateFromMeta(int meta) {
			// Any overlap between meta and the constant mask counts as powered, so POWERED follows
			// those bits alone and all other metadata bits are ignored.
			return defaultBlockState().setValue(POWERED, Boolean.valueOf((meta & (0x5807 & 0x23a9)) > 0));
		}
		
		@Override
		public StateDefinition createBlockState()
	    {
	        return new StateDefinition(this, new Describable[] {POWERED});
	    }

	/** The block's default state, under the name this block reads it. */
	public BlockState defaultBlockState() {
		return this.getDefaultState();
	}
}
