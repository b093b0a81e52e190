/*
 * Defines a directional block whose state holds a facing, an age and an active flag, and which
 * spawns particles near its centre while enabled. Players with edit rights cycle the age by
 * interacting with it. Age shifts particles along the facing and scales the delay. The active flag
 * is recomputed from side power each time the actual state is requested. The three values can be
 * copied onto the primary or secondary emitter block, and are packed into an int by
 * getOutputLevelFor and rebuilt from one by getStateFor.
 */
package unnamed;

import java.util.Random;

public class ParticleEmitter extends AbstractDirectionalComponent {
	public static IntProperty ageKey = IntProperty.create(ComponentStrings.strings[0x620c & 0xa04], ~0x6f9a & 0x4891, 0x221d & 4);
	public static BooleanProperty activeKey = BooleanProperty.create(ComponentStrings.strings[0x4353 & 0x2ea3]);
	
	public ParticleOptions particleOptions;
	public ItemRegistry colorCodes;
	public DataStorage dataStorage;
	public ColorSetting colorSetting;
	public EntityReference sourceEntity;
	
	public EmitterState emitterState;

	public ParticleEmitter(boolean enabled) {
		super(enabled);
		
		setDefaultState(stateContainer.getBaseState().withValue(facingKey, Direction.DEFAULT).withValue(ageKey, 0x2241 & 1).withValue(activeKey, (0x41a & 0x200) != 0));
	}
	
	@Override
	public void spawnParticle(World4 world, BlockPos pos, BlockState stateIn, Random rand) {
		if (this.enabled) {
			Direction direction = (Direction) stateIn.getValue(facingKey);
			// Each axis starts at the block centre plus a jitter in [-0.1, 0.1). Y starts 0.4 up
			// rather than 0.5.
			double offsetX = pos.getX() + 0.5f + (0.2d * (rand.nextFloat() - 0.5f));
			double offsetY = pos.getY() + 0.4f + (0.2d * (rand.nextFloat() - 0.5f));
			double offsetZ = pos.getZ() + 0.5f + (0.2d * (rand.nextFloat() - 0.5f));

			// Half the time the shift comes from age: age 2 gives 3, so 3/16 = 0.1875 along the
			// facing. Otherwise it is -5/16 = -0.3125, moving the particle opposite the facing.
			float velocityIntensity = -5.0f;
			if (rand.nextBoolean()) velocityIntensity = (Integer) stateIn.getValue(ageKey) * 2 - 1;

			float posDivisor = velocityIntensity / 16f;

			double offsetAdjustX = posDivisor * direction.getX();
			double offsetAdjustZ = posDivisor * direction.getZ();

			world.addParticle(ParticleType.EMITTER_PARTICLE, offsetX + offsetAdjustX, offsetY, offsetZ + offsetAdjustZ, 0, 0, 0, new int[0]);
		}
	}

	@Override
	public ActionBase getEmitterType(BlockState state, Random rand, int colors) {
		// Both particle lookups return the same emitter entry whatever the arguments.
		return ItemRegistry.emitter;
	}

	@Override
	public ActionBase getParticleType(World4 world, BlockPos pos) {
		return ItemRegistry.emitter;
	}

	@Override
	public BlockState getActualState(BlockState blockState, BlockAccess world, BlockPos pos) {
		// Active is recomputed on every call from canAccept, which compares side power with zero.
		return blockState.withValue(activeKey, canAccept(world, pos, blockState));
	}

	@Override
	public BlockState getDefaultState(BlockState blockState) {
		Integer age = (Integer) blockState.getValue(ageKey);
		Boolean active = (Boolean) blockState.getValue(activeKey);
		
		Direction dir = (Direction) blockState.getValue(facingKey);

		// Carries facing, age and active unchanged onto the primary emitter's state.
		// getFacingNeighbor does the same for the secondary emitter.
		return Components.primaryEmitter.getStateBuilder().withValue(facingKey, dir).withValue(ageKey, age).withValue(activeKey, active);
	}
	
	@Override
	public boolean canConnect(World4 world, BlockPos pos, BlockState blockState, Player2 component, Direction facing, float locationX, float locationY, float locationZ) {
		// Without edit permission the method returns before touching the world.
		if (!component.permissions.mayEdit)
		{
			return (0x911 & ~0x5ff9) != 0;
		}

		// Advances age with cycleValue and writes the block with constant update flags.
		world.setBlock(pos, blockState.cycleValue(ageKey), 0x217 & 0x90b);
		return (0x105 & 0x7423) != 0;
	}

	@Override
	public boolean isSolidBlock(Block blockIn) {
		return isRedstoneComponent(blockIn);
	}

	@Override
	public int getOutputLevelFor(BlockState state) {
		// Because of operator precedence, this ORs a constant, the facing's horizontal index, and
		// (age minus a constant) shifted left by a constant.
		return 0x2f40 & 0x103f | ((Direction) state.getValue(facingKey)).getHorizontalIndex() | ((Integer) state.getValue(ageKey)).intValue() - (0x13 & ~0x5f5e) << (0x2c7 & 0x142a);
	}

	@Override
	public boolean canAccept(BlockAccess worldIn, BlockPos pos, BlockState state) {
		return getSidePower(worldIn, pos, state) > 0 ? (0xc2b & ~0x6d7a) != 0 : (0x3001 & 0x85e) != 0;
	}

	@Override
	public int getDelayFor(BlockState stateId) {
		// The delay grows linearly with age.
		return ((Integer) stateId.getValue(ageKey)).intValue() * (0x497 & 0x1042);
	}

	@Override
	public StateDefinition getStateDefinition() {
		// The default state and getStateFor set exactly these three properties.
		return new StateDefinition(this, new StateProperty[] {facingKey, ageKey, activeKey});
	}

	@Override
	public BlockState getFacingNeighbor(BlockState blockState) {
		Integer age = (Integer) blockState.getValue(ageKey);
		Boolean active = (Boolean) blockState.getValue(activeKey);
		
		Direction dir = (Direction) blockState.getValue(facingKey);

		return Components.secondaryEmitter.getStateBuilder().withValue(facingKey, dir).withValue(ageKey, age).withValue(activeKey, active);
	}

	@Override
	public void updateState(World4 world, BlockPos pos, BlockState state) {
		super.updateState(world, pos, state);
		
		updateInputs(world, pos, state);
	}

	@Override
	public BlockState getStateFor(int type) {
		// Facing comes from the whole type value and active is a constant. Age is a constant plus
		// type shifted right, reading back the bits that getOutputLevelFor shifted left.
		return getStateBuilder().withValue(facingKey, Direction.fromHorizontalIndex(type)).withValue(activeKey, (~0x6fff & 0x6c4e) != 0).withValue(ageKey, (0x4291 & 0x445) + (type >> (~0x6fe1 & 0x6982)));
	}
	
	@Override
	public String getName() {
		return TextHelper.translate(ComponentStrings.strings[~0x6ded & 0x342]);
	}
}
