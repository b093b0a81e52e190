/*
 * Defines a small block with a facing and a no-drop flag, a `SkullEntry` block entity that stores
 * a type number, and a collision box that depends on the facing. Metadata keeps the facing id in
 * the low three bits and the flag in bit 8. `getLightValue` packs the state and `getStateFromMeta`
 * unpacks it. When the cached pattern models match around a type-1 entry, `update(World4,
 * BlockPos, SkullEntry)` rebuilds the structure cells, spawns an `EntityState3`, unlocks a node
 * for nearby players and emits particles. Breaking drops an `Items.SKULL` stack unless the flag is
 * set, and a creative-mode break sets the flag first.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ParticleEffectSpawner extends AbstractPathRule {
    public static NamedEnumFilterGroup blockTypeProperty = NamedEnumFilterGroup.of(ClientStrings.STRINGS[0x120e & ~0x7df0]);

    /**
     * When true, the break routine at the end skips the drop; the creative break and the structure
     * routine set it.
     */
    public static BooleanProperty fireProperty = BooleanProperty.create(LangStrings.strings[0x593 & ~0x264c]);

    /**
     * Built lazily by `getModel` and reused afterwards; `hoverModel` is cached the same way by
     * `getHoverModel`.
     */
    public ParticleModel model;
    
    public ParticleModel hoverModel;

    public ExtraData extraData;
    
    /**
     * Shared by every instance; it is the extra key in the hover pattern.
     */
    public static Predicate entityPredicate = new MatchPredicate();
    
    public ParticleEffectSpawner() {
        super(Material.CIRCUITS);
        // Defaults are NORTH and false, since 1311 > 5504 fails.
        setDefaultState(BlockBuilder.start().withProperty(blockTypeProperty, Direction.NORTH).withProperty(fireProperty, (0xadc ^ 0xfc3) > (0x1110 ^ 0x490)));

        // About 0.25 to 0.75 on x and z and 0 to 0.5 in height, the same box as the default case
        // of the facing switch.
        setBounds(
        		0.0875F * 2.857143F, 
        		0.0F,
        		0.19827585F * 1.2608696F,
                            1.1807228F * 0.63520414F,
                            3.1000001F * 0.16129032F,
                            0.525F * 1.4285715F);
    }

    @Override
    public BlockState getStateFromMeta(int metadata) {
        // The mask is 7 for the facing and 8 for the flag, the inverse of `getLightValue`; for
        // example, meta 11 gives facing value 3 with the flag true.
        return this.getDefault().withProperty(blockTypeProperty, Direction.fromValue(metadata & (0x2807 & ~0x3fd8))).withProperty(fireProperty, (metadata & (0x2368 & 0x88)) > (0xa69 ^ 0xa69));
    }

    @Override
    public BlockState update(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        // The facing comes from the placer and the flag starts false (506 > 5788 fails).
        return this.getDefault().withProperty(blockTypeProperty, placer.getHorizontalFacing()).withProperty(fireProperty, (0xf76 ^ 0xe8c) > (0x11df ^ 0x743));
    }

    // Packs the facing and the flag into one int
    @Override
    public int getLightValue(BlockState state) {
        // Starts at 0, ORs in the facing id and then adds 8 when the flag is set; facing id 2 with
        // the flag gives 10.
        int meta = 0x4533 & 0x2244;

        meta |= ((Direction)state.get(blockTypeProperty)).getFacingId();

        if ((Boolean)state.get(fireProperty)) {
        	meta |= (0xb2a & 0x20dc);
        }

        return meta;
    }

    @Override
    public String getName() {
        return TextUtil.translate(LangStrings.strings[0x25af & 0x418f]);
    }

    @Override
    public RegisteredType update(World4 world, int meta) {
        // Its `skullType` is what `getBlockEntityValue` and the structure routine read.
        return new SkullEntry();
    }
    
    @Override
    public boolean isOpaque() {
        // Constant false (315 > 20677); `isFullCube` below is false as well, because its AND
        // yields 0.
        return (0xcdae ^ 0xcc95) > (0x66e7 ^ 0x3622);
    }

    @Override
    public boolean isFullCube() {
        return (0x5419 & ~0x7f9b) != 0;
    }
    
    @Override
    public AxisAlignedBB getCollisionBox(World4 world, BlockPos pos, BlockState state) {
        // The bounds are one field on the block object shared by every position, so they must be
        // recomputed for this position's facing before super reads them.
        this.update((BlockAccess)world, pos);
        return super.getCollisionBox(world, pos, state);
    }
    
    @Override
    public int getBlockEntityValue(World4 world, BlockPos pos) {
        RegisteredType blockEntity = world.getBlockEntity(pos);
        // Falls back to super when there is no block entity or it is another type.
        return blockEntity instanceof SkullEntry ? ((SkullEntry)blockEntity).skullType : super.getBlockEntityValue(world, pos);
    }

    @Override
    public ActionBase update(BlockState state, Random random, int bonus) {
        // The drop item is always `Items.SKULL`; the break routine supplies the value from the
        // block entity.
        return Items.SKULL;
    }

    @Override
    public ActionBase getRenderer(World4 world, BlockPos pos) {
        return Items.SKULL;
    }
    
    @Override
    public void update(BlockAccess access, BlockPos pos) {
    	// Each facing keeps a half-block box against one side.
    	switch ((Direction)access.update(pos).get(blockTypeProperty)) {
            case NORTH:
                // Covers y and x from 0.25 to 0.75 and z from 0.5 to 1.
                this.setBounds(
                		3.0F * 0.083333336F,
                		0.43333334F * 0.5769231F,
                		0.3508772F * 1.425F,
                                    0.07978724F * 9.4F,
                                    1.9230769F * 0.39000002F,
                                    1);
                break;

            case SOUTH:
                // Covers z from 0 to 0.5.
                this.setBounds(
                		0.88095236F * 0.2837838F,
                		0.52380955F * 0.4772727F,
                		0,
                                    1.1511627F * 0.6515152F,
                                    1.0909091F * 0.6875F,
                                    2.6363637F * 0.18965517F);
                break;

            case WEST:
                // Covers x from 0.5 to 1.
                this.setBounds(
                		2.03125F * 0.24615385F,
                		0.19010417F * 1.3150685F,
                		0.27272728F * 0.9166666F,
                                    1,
                                    0.43965518F * 1.7058823F,
                                    0.1632653F * 4.59375F);
                break;

            case EAST:
                // Covers x from 0 to 0.5.
                this.setBounds(
                		0,
                		0.23314607F * 1.0722891F,
                		0.9142857F * 0.2734375F,
                                    2.8235295F * 0.17708333F,
                                    1.0408163F * 0.72058827F,
                                    8.678572F * 0.086419754F);
                break;

            default:
                // Any other facing gets the floor box used by the constructor.
                this.setBounds(
                		1.9090909F * 0.13095239F,
                		0,
                		2.892857F * 0.086419754F,
                                    0.2368421F * 3.1666667F,
                                    0.9569892F * 0.5224719F,
                                    14.5F * 0.05172414F);
        }
    }

    /**
     * Left empty, so items leave only through the break routine at the end.
     */
    @Override
    public void update(World4 world, BlockPos pos, BlockState state, float chance, int bonus) {
    }

    @Override
    public void update(World4 world, BlockPos pos, BlockState state, Player2 player) {
        // Sets the flag to true with update flag 4 before super, so the break routine sees the
        // flag and drops nothing.
        if (player.abilities.creative) {
            state = state.withProperty(fireProperty, (~0x6dde & 0x6111) != 0);
            world.setBlock(pos, state, (0x418c & ~0x7ffa));
        }
        super.update(world, pos, state, player);
    }

    // Replaces a matched structure with a spawned entity
    public void update(World4 world, BlockPos pos, SkullEntry spawner) {
    		 // Requires entry type 1 and y of at least 2.
    		 if (spawner.skullType == (0x201 & 0x40f1) && pos.getY() >= (~0x67e0 & 0x82)) 
    		 {
    			 Difficulty difficulty = world.getDifficulty();
    			 if (difficulty != Difficulty.PEACEFUL && !world.isPaused) 
    			 {
    				 ParticleModel model = this.getHoverModel();
    				 // Null means the hover pattern does not match around `pos`.
    				 CachedLookup area = model.update(world, pos);
    				 if (area != null) 
    				 {
    					 // Cells (0,0,0) to (2,0,0) get the flag set with update flag 2 first, so
    					 // when the next loop replaces them their break routine drops nothing.
    					 for(int i = (~0x7ccd & 0x4401); i < (0x244b & ~0x3ecc); ++i) 
    					 {
    						 LazyPredicateHolder portalInfo = area.update(i, (~0x2fef & 0xecc), (0xc48 & 1));
    						 world.setBlock(portalInfo.getKey(), portalInfo.getState().withProperty(fireProperty, (0x6145 & 0x401) != 0), (0x207 & 0x1422));
    					 }

    					 // Every width-by-depth cell of layer 0 is set to the `SecondaryBlocks`
    					 // default.
    					 for(int p = (0x26bf ^ 0x26bf); p < model.getWidth(); ++p) 
    					 {
    						 for(int q = (0x19ab ^ 0x19ab); q < model.getDepth(); ++q) 
    						 {
    							 world.setBlock(area.update(p, q, (0xd55 ^ 0xd55)).getKey(), BlockSideType.SecondaryBlocks.getDefault(), (0x4212 & 0x142e));
    						 }	 
    					 }
    					
    					 // Particles start at pattern cell (1,0,0); the entity stands at cell
    					 // (1,2,0), offset by about 0.5, 0.55 and 0.5.
    					 BlockPos particlePos = area.update((0x211 & ~0x3be), (0x50f ^ 0x50f), (0x13d8 ^ 0x13d8)).getKey();
    					 EntityState3 entity = new EntityState3(world);
    					 BlockPos spawnPos = area.update((0x6201 & 0xe1), (0x6c03 & ~0x7ff5), (~0x7cdb & 0x5848)).getKey();
    					 // The yaw is 0 on the X axis, otherwise 8 × 11.25 = 90, which matches
    					 // `rotation` below.
    					 entity.update(spawnPos.getX() + 0.25806451612903225 * 1.9375, spawnPos.getY() + 3.6923076923076925 * 0.14895833333333333, spawnPos.getZ() + 0.11458333333333334 * 4.363636363636363, (float)(area.getType().getAxis() == Axis.X ? 0 : (0x4 ^ 0xc)) * 11.25F, 0.0F);
    					 entity.rotation = area.getType().getAxis() == Axis.X ? 0.0F : 0.77272725F * 116.47059F;
    					 entity.finish();
    					 // The entity's box is grown by 50 on each axis.
    					 List<Player2> rects = world.getEntities(Player2.class, entity.getBox().expand(0.041666666666666664D * 1200.0D, 19.186046511627907D * 2.606060606060606D, 0.6956521739130435D * 71.875D));
    					 
    					 Iterator<Player2> iterator = rects.iterator();
    					 while (iterator.hasNext())
    					 {
    						 Player2 rect = iterator.next();
    						 rect.unlock(ItemRegistry3.phaseNode);
    					 }
    					 
    					 world.spawnEntity(entity);

    	    	            // Emits 120 particles, starting 2 below the origin and spread over
    	    	            // about 3.9 upward, with an empty int array.
    	    	            for (int j = (0x1800 & 0x2424); j < (~0x7f05 & 0x4178); ++j)
    	    	            {
    	    	                world.spawnParticle(ParticleType.BURST, (double) particlePos.getX() + world.random.nextDouble(), (double) particlePos.getY() - (0x4002 & 0x1af2) + world.random.nextDouble() * (1.6058823529411765 * 2.4285714285714284), (double) particlePos.getZ() + world.random.nextDouble(), 0.0D, 0.0D, 0.0D, new int[(0x3042 & 0x410d)]);
    	    	            }

    					     // A second pass writes the same cells through `setBlockState` after
    					     // the spawn.
    					     for(int p = (0x949 ^ 0x949); p < model.getWidth(); ++p) 
    	   					 {
    	   						 for(int q = (0x16f8 ^ 0x16f8); q < model.getDepth(); ++q) 
    	   						 {
    	   							 world.setBlockState(area.update(p, q, (0xb95 ^ 0xb95)).getKey(), BlockSideType.SecondaryBlocks.getDefaultState());
    	   						 }	 
    	   					 }
    				 }
    			 }
    		 }
    }

    public ParticleModel getModel() {
        if (this.model == null) {
            // Three rows with keys for soul sand and `SecondaryBlocks`; it has no
            // `entityPredicate` key, and `canPlaceAt` uses it.
            model = ValueView.builder().of(new String[]{LangStrings.strings[0x1197 & ~0x702f], ClientStrings.STRINGS[~0x3495 & 0x32a], LangStrings.strings[0x23d5 & ~0x3e6e]}).create((char) (0x22eb & 0xd23), LazyPredicateHolder.matching(BlockMatcher.forBlock(Blocks.SOUL_SAND))).create((char) (0xa7e & ~0x3f80), LazyPredicateHolder.matching(BlockMatcher.forBlock(BlockSideType.SecondaryBlocks))).build();
        }

        return this.model;
    }

    public ParticleModel getHoverModel() {
        if (this.hoverModel == null) 
        {
        	// Same rows plus a third key mapped to `entityPredicate`; the structure routine uses
        	// this model.
        	hoverModel = ValueView.builder().of(new String[]{LangStrings.strings[0x31da & 0x7b3], ClientStrings.STRINGS[0xb2a & 0x7bf], LangStrings.strings[~0x7e6e & 0x59d]}).create((char) (0xeab & ~0x6e98), LazyPredicateHolder.matching(BlockMatcher.forBlock(Blocks.SOUL_SAND))).create((char) (0x75e & 0xde), entityPredicate).create((char) (0x7e & ~0x7f81), LazyPredicateHolder.matching(BlockMatcher.forBlock(BlockSideType.SecondaryBlocks))).build();
        }
        return this.hoverModel;
    }
    
    public boolean canPlaceAt(World4 world, BlockPos pos, EffectInstance stack) 
    {
        // The stack count must be exactly 1; every rejection returns 0 != 0, which is false.
        if (stack.getCount() != (0x3c51 & 0x183))
        {
            return (~0x727d & 0xc) != 0;
        }
        else if (pos.getY() < (7 & 0x696a))
        {
            return (~0x727d & 0xc) != 0;
        }
        else if (world.getDifficulty() == Difficulty.PEACEFUL)
        {
            return (~0x727d & 0xc) != 0;
        }
        else if (world.isPaused)
        {
            return (~0x727d & 0xc) != 0;
        }
        else
        {
            ParticleModel baseModel = this.getModel();
            // True only if the base pattern matches at `pos`.
            return baseModel.update(world, pos) != null ? (0x1821 & ~0x1fb6) != 0 : (0x10ec & ~0x7fef) != 0;
        }
    }
    
	@Override
	public StateDefinition getLayout() {
        // Registers the facing and the flag as this block's two state properties.
        return new StateDefinition(this, new StateProperty[]{blockTypeProperty, fireProperty});
    }
    
	@Override
	public void update(World4 world, BlockPos pos, BlockState state)
    {

        if (!world.isPaused)
        {
            // A set flag means the block was removed by a creative break or by the structure
            // routine, so no stack is made.
            if (!(Boolean)state.get(fireProperty))
            {
                RegisteredType blockEntity = world.getBlockEntity(pos);

                if (blockEntity instanceof SkullEntry)
                {
                    SkullEntry spawner = (SkullEntry)blockEntity;
                    // The count is 1 and the value is the entry's type.
                    EffectInstance stack = new EffectInstance(Items.SKULL, (0x1051 & 0xb81), this.getBlockEntityValue(world, pos));

                    // For type 3 with an owner, the profile is written into a new compound stored
                    // in the stack's tag.
                    if (spawner.skullType == (0x100f & ~0x3bfc) && spawner.owner != null)
                    {
                        stack.setTag(new CompoundTag());
                        CompoundTag tag = new CompoundTag();
                        ProfileNbt.writeProfile(tag, spawner.owner);
                        stack.getNbt().update(KeyStrings.values[~0x7f16 & 0x12a3], tag);
                    }

                    this.dropItem(world, pos, stack);
                }
            }

            // Super still runs whenever the world is not paused, whether or not anything dropped.
            super.update(world, pos, state);
        }
    }
}
