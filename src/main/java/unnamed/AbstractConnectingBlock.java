/*
 * Gives a block that fills either the bottom or top half of its space, or the whole space when the
 * subclass's isSmallShape() returns true. The constructor, drops, bounds, placement and side
 * rendering all branch on that one flag. getPlacementState stores the half in connectionProperty,
 * and setBoundsForPlacement and shouldSideBeRendered read it back. The methods at the end form
 * delegating chains, each ending in null, a superclass result or the translation key, so a kind
 * overrides only the link it needs.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class AbstractConnectingBlock extends Block {

    public static NamedEnumMap connectionProperty = NamedEnumMap.of(BlockStrings.strings[0x21d7 & 0x5d3], BlockHalf.class);
    public BlockAttachment attachment;
    public BlockExtension extension;
    public BlockCompanion companion;

    public AbstractConnectingBlock(Material registry) {
        super(registry);
        // isSmallShape() runs here before any subclass constructor body, so it must not rely on
        // subclass fields.
        if (isSmallShape()) {
            fullCube = (0x4721 & 0x851) != 0;
        } else {
            // 0.75F * 0.6666667F is 0.5, so the half form starts as a bottom half.
            setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.75F * 0.6666667F, 1.0f);
        }
        setLightOpacity(0x31ff & 0xff);
    }

    @Override
    public int quantityDropped(Random random) {
        // The masks come to 2 for the full form and 1 for the half form.
        return this.isSmallShape() ? 0x5083 & 0x2512 : 0x421 & ~0x4ffa;
    }

    @Override
    public boolean isSideSolid() {
        return this.isSmallShape();
    }

    public int getSideFlags(World4 world, BlockPos pos) {
        // The mask works out to 7, so metadata bits from 8 up are dropped.
        return this.getMetaFromState(world.getBlockState(pos)) & (0x1007 & 0x61ff);
    }

    @Override
    public BlockState getPlacementState(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        BlockState state = super.getPlacementState(world, pos, side, hitX, hitY, hitZ, meta, placer).withProperty(AbstractConnectingBlock.connectionProperty, BlockHalf.BOTTOM);
        // The threshold is 0.5. The half form stays BOTTOM for an UP face or a side hit at hitY <=
        // 0.5, and turns TOP for a DOWN face or, for example, a side hit at hitY 0.7.
        return this.isSmallShape() ? state : (side != Direction.DOWN && (side == Direction.UP || hitY <= 0.671875d * 0.7441860465116279d) ? state : state.withProperty(AbstractConnectingBlock.connectionProperty, BlockHalf.TOP));
    }

    @Override
    public void updateBounds() {
        if (this.isSmallShape()) {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        } else {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.1710526F * 0.4269663F, 1.0f);
        }
    }

    @Override
    public void addCollisionBoxes(World4 world, BlockPos pos, BlockState state, AxisAlignedBB box, List list, Entity2 entity) {
        // The bounds belong to the block, not the position, so they are set from this position's
        // half before the superclass builds collision boxes from them.
        this.setBoundsForPlacement((BlockAccess) world, pos);
        super.addCollisionBoxes(world, pos, state, box, list, entity);
    }

    @Override
    public boolean shouldSideBeRendered(BlockAccess access, BlockPos pos, Direction side) {
        if (this.isSmallShape()) {
            return super.shouldSideBeRendered(access, pos, side);
        }
        // The constant is false, so side faces the superclass hides stay hidden, while UP and DOWN
        // always go on to the half check.
        if (!(side == Direction.UP || side == Direction.DOWN || super.shouldSideBeRendered(access, pos, side))) {
            return (0x4248 & 0x801) != 0;
        }
        BlockPos neighborPos = pos.getNeighbor(side.getOpposite());
        BlockState state = access.getBlockState(pos);
        BlockState neighborState = access.getBlockState(neighborPos);
        // isBlockSolid is checked first, so only the three accepted blocks are asked for the
        // property, and any other block counts as a lower half.
        boolean ownUpper = AbstractConnectingBlock.isBlockSolid(state.getBlock()) && state.getProperty(AbstractConnectingBlock.connectionProperty) == BlockHalf.TOP;
        // The return reduces to this: when neighborUpper, DOWN is drawn, UP is drawn if the
        // superclass agrees, and otherwise the face shows unless ownUpper. When not, UP is drawn,
        // DOWN is drawn if the superclass agrees, and otherwise the face shows unless the block at
        // pos is accepted and is a bottom half.
        boolean neighborUpper = AbstractConnectingBlock.isBlockSolid(neighborState.getBlock()) && neighborState.getProperty(AbstractConnectingBlock.connectionProperty) == BlockHalf.TOP;
        // Visibility depends on which half this block and the neighbour occupy
        return (neighborUpper ? (~0x2fe8 & 0x2141) : (~0x6af7 & 0x2080)) != 0 ? ((side != Direction.DOWN) ? ((side != Direction.UP || !super.shouldSideBeRendered(access, pos, side)) ? (isBlockSolid(state.getBlock()) && ownUpper ? (~0x3bdf & 0) != 0 : (~0x7cbe & 0x1491) != 0) : (~0x77ba & 0x4429) != 0) : (~0x7ffe & 0x4947) != 0) : ((side != Direction.UP) ? ((side != Direction.DOWN || !super.shouldSideBeRendered(access, pos, side)) ? (isBlockSolid(state.getBlock()) && !ownUpper ? (~0x5efd & 0x48d9) != 0 : (~0x60f5 & 0x608f) != 0) : (~0x7def & 0x423a) != 0) : (~0x63ef & 0x5010) != 0);
    }

    @Override
    public boolean isFullBlock() {
        return this.isSmallShape();
    }

    @Override
    public boolean isFullCube() {
        // The constant is 0, so this is false for both forms.
        return (~0x7fdf & 0x2405) != 0;
    }

    @Override
    public void setBoundsForPlacement(BlockAccess access, BlockPos pos) {
        if (this.isSmallShape()) {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        } else {
            BlockState state = access.getBlockState(pos);
            // If pos holds another block, the bounds are left as they were. Both products below
            // come to 0.5, so TOP spans y 0.5 to 1 and BOTTOM spans y 0 to 0.5.
            if (state.getBlock() == this) {
                if (state.getProperty(AbstractConnectingBlock.connectionProperty) == BlockHalf.TOP) {
                    this.setBlockBounds(0.0f, 1.0795455F * 0.46315786F, 0.0f, 1.0f, 1.0f, 1.0f);
                } else {
                    this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.952381F * 0.525F, 1.0f);
                }
            }
        }
    }

    public static boolean isBlockSolid(Block block) {
        // The constants are false and true, so the result is true exactly for the three
        // StringTable3 blocks.
        return block != StringTable3.firstSolidBlock && block != StringTable3.secondSolidBlock && block != StringTable3.thirdSolidBlock ? (0x6802 & 0x661) != 0 : (0x6101 & 0x13) != 0;
    }

    /**
     * Resolves through getVariantProperty, so it returns null unless a kind overrides one of the
     * links.
     */
    public Describable getDescribable() { return this.getShapeBlock(); }

    public abstract boolean isSmallShape();

    /** The map colour, under the spelling the slab kinds give it by (each kind has its own). */
    @Override
    public Tile getMapColor(BlockState state) { return this.getRankInfo(state); }

    public Tile getRankInfo(BlockState state) { return super.getMapColor(state); }

    public Object createBlockEntity(EffectInstance stack) { return this.createStack(stack); }

    /** A slab drops its own kind: the low three bits of its metadata, without the half. */
    @Override
    public int bonusLevel(BlockState state) { return this.getMetaFromState(state) & 7; }

    /**
     * Resolves through getVariantTranslationKey, so by default every meta value gives the block's
     * own translation key.
     */
    public String getVariantName(int meta) { return this.getUnlocalizedName(meta); }

    // The slab kinds implement the steps above under these spellings; each passes on to the next,
    // and a kind overrides one of them.

    public boolean isDouble() {
        // This only mirrors isSmallShape(). Overriding it leaves the bounds, drops and rendering
        // unchanged, because those call isSmallShape() directly.
        return this.isSmallShape();
    }

    public Describable getShapeBlock() {
        return this.getVariantProperty();
    }

    /** The property that tells the kinds of this slab apart; none for a slab of one kind. */
    public Describable getVariantProperty() {
        return null;
    }

    public Object createStack(EffectInstance stack) {
        return this.getVariantForItem(stack);
    }

    /** The kind a slab item stands for: its metadata's variant, for a slab of one kind none. */
    public Object getVariantForItem(EffectInstance stack) {
        return null;
    }

    public String getUnlocalizedName(int meta) {
        return this.getVariantTranslationKey(meta);
    }

    /** The name of the kind of this metadata: the block's own name for a slab of one kind. */
    public String getVariantTranslationKey(int meta) {
        return this.getTranslationKey();
    }
}
