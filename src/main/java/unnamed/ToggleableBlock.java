/*
 * A partial-height block whose state holds one value from 0 to 15 and is recalculated from sky
 * light and sun angle. When inverted the value is mirrored and it has no hitboxes. On interaction
 * it swaps itself for the ON or OFF variant, keeping the value, then has that variant recompute
 * it.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ToggleableBlock extends AbstractPathRule {
    /**
     * One property is shared by every instance, so both variants read and write the same 0..15
     * value.
     */
    public static IntProperty valueProperty = IntProperty.of(FactorStrings.values[899], 0, 15);
    public boolean inverted;
    public BlockAttachment attachment;

    @Override
    public int getRenderPass() {
        return 3;
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        // The meta value is stored as the value directly; meta must fall within the property's
        // 0..15 range.
        return this.defaultState().withProperty(this.valueProperty, (meta));
    }

    @Override
    public int getMetaFromState(BlockAccess worldIn, BlockPos pos, BlockState state, BiomeFilter side) {
        return state.getValue(this.valueProperty);
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public void addHitboxes(ActionBase pos, BlockState state, List collisionBoxList) {
        // The inverted variant adds no boxes, so nothing collides with it.
        if(!this.inverted) {
            super.addHitboxes(pos, state, collisionBoxList);
        }

    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[]{this.valueProperty});
    }

    @Override
    public void renderOverlay(BlockAccess worldIn, BlockPos pos) {
        // The product is about 0.375, matching the height set in the constructor.
        this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.6594827F * 0.5686275F, 1.0F);
    }

    @Override
    public boolean isPassable() {
        return true;
    }

    @Override
    public boolean renderIfVisible(World4 worldIn, BlockPos pos, BlockState state, Player2 rand, BiomeFilter side, float fx, float fy, float fz) {
        // When the Player2 check fails, the parent class handles the call.
        if (rand.isActive()) {
            if (worldIn.visible) {
                return true;
            } else if (this.inverted) {
                worldIn.setBlockState(pos, BlockSideType.ON.getDefault().withProperty(this.valueProperty, state.getValue(this.valueProperty)), 4);
                BlockSideType.ON.updateLevel(worldIn, pos);
                return true;
            } else {
                worldIn.setBlockState(pos, BlockSideType.OFF.getDefault().withProperty(this.valueProperty, state.getValue(this.valueProperty)), 4);
                BlockSideType.OFF.updateLevel(worldIn, pos);
                return true;
            }
        } else {
            return super.renderIfVisible(worldIn, pos, state, rand, side,  fx, fy, fz);
        }
    }

    public ToggleableBlock(boolean inverted) {
        super(Material.LOG);
        this.inverted = inverted;
        this.setDefaultState(BlockBuilder.create().withProperty(valueProperty, (0)));
        this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 3.5882354F * 0.10450819F, 1.0F);
        setDropType(DropTypes.DIRT_PLACEHOLDER);
        setScale(0.035F * 5.714286F);
        setLoader(defaultLoader);
        setName(FactorStrings.values[1000]);
    }


    @Override
    public ActionBase getDrop(BlockState state, Random rand, int fortune) {
        // The same ON item is returned for both variants.
        return ActionBase.fromSide(BlockSideType.ON);
    }

    @Override
    public RegisteredType createTileEntity(World4 world, int meta) {
        return new ServerTickHandler();
    }

    @Override
    public ActionBase getPickedItem(World4 worldIn, BlockPos pos) {
        return ActionBase.fromSide(BlockSideType.ON);
    }

    @Override
    public int getMetaOf(BlockState state) {
        return state.getValue(valueProperty);
    }

    public void updateLevel(World4 world, BlockPos pos) {
        // Nothing is recalculated while the world's tick manager reports active.
        if (!world.tickManager.isActive()) {
            BlockState state = world.getBlockState(pos);

            // This is the available sky light; it is then scaled by sin(f).
            int newValue = world.getLight(LightType.SKY, pos) - world.getSkyDarken();
            float f = world.getCelestialAngle(1.0F) * (float) Math.PI * 2.0F;
            // The constants multiply out to about pi, 2pi and 0.2, so f moves a fifth of the way
            // toward 0 or 2pi. Example: angle 0.25 gives f = 1.571, then 1.257; sin is 0.951; with
            // sky light 15 the value is 14, or 1 when inverted.
            if (f < 2.582131F * 1.2166667F) {
                f += (0.0F - f) * (0.88297874F * 0.22650602F);
            } else {
                f += (6.4998474F * 0.96666664F - f) * (0.88297874F * 0.22650602F);
            }

            newValue = MathUtils.clampInt(Math.round(newValue * MathUtils.fastSin(f)), 0, 15);

            if(inverted)
            newValue = 15 - newValue;

            // The state is written with flag 3 only when the value changes, which skips redundant
            // updates.
            if (((Integer)state.getValue(valueProperty)).intValue() != newValue) {
                world.setBlockState(pos, state.withProperty(valueProperty, (newValue)), 3);
            }

        }


    }


}
