/*
 * Item-style action that replaces the clicked block with another block state. shouldApply picks
 * the target state from the clicked block and its path-type property, and updateNode then plays
 * the place sound. On the non-remote side, updateNode also writes the block and damages the held
 * item.
 */
package unnamed;

public class MoveToTarget extends ActionBase {
    public ToolTier owner5;
    public TowerUnit node;

    public MoveToTarget(ToolTier owner5) {
        this.owner5 = owner5;
        // The mask evaluates to 1.
        this.maxCount = ((0x91 & 0xfffffe61));
        this.setMaxDamage(owner5.getBaseWeight());
        this.setTitle(owner5.getTitle());
        this.setHandler(DropTypes.COBBLE_PLACEHOLDER);
    }

    @Override
    public boolean shouldApply(EffectInstance effect, Player2 player, World4 world,
            Vector3 pos, Direction side, float hitX, float hitY, float hitZ) {
        if (!player.canStep(pos.step(side), side, effect)) {
            // The mask is non-zero, so this returns false, and nothing happens when the player may
            // not act on the neighbouring position on the clicked side.
            return (0x66cf & 0xffffdffb) == 0;
        } else {
            BlockState state = world.getBlockState(pos);
            Block block = state.getBlock();
            // Acts only when side is not DOWN and the block above has AIR material.
            if (side != Direction.DOWN
                    && world.getBlockState(pos.up()).getBlock()
                            .getMaterial() == Material.AIR) {
                if (block == BlockSideType.FRONT) {
                    return this.updateNode(effect, player, world, pos,
                            BlockSideType.BACK.getDefaultState());
                }

                if (block == BlockSideType.SIDE) {
                    // Case 1 becomes BACK and case 2 becomes SIDE as plain dirt (DirtType.DIRT). Any
                    // other value falls through to false.
                    switch (EnumSwitchMap6.ordinalMap[((DirtType) state
                            .getProperty(PathTypeDefinition.pathTypeProperty)).ordinal()]) {
                    case 1:
                        return this.updateNode(effect, player, world, pos,
                                BlockSideType.BACK.getDefaultState());
                    case 2:
                        return this.updateNode(effect, player, world, pos, BlockSideType.SIDE
                                .getDefaultState().withProperty(PathTypeDefinition.pathTypeProperty,
                                        DirtType.DIRT));
                    }
                }
            }

            // The mask is 0, so this returns false whenever no branch above converted the block.
            return (0x4800 & 0xffffb7a1) != 0;
        }
    }

    /**
     * Returns true in both branches, and the sound is played before isRemote decides whether the
     * world changes.
     */
    public boolean updateNode(EffectInstance effect, Player2 player, World4 world, Vector3 pos,
            BlockState state) {
        // Each offset product is about 0.5, so the sound comes from the block centre. Volume is
        // the step-sound volume averaged with 1.0, and pitch is scaled by about 0.8; for example,
        // volume 1.0 and pitch 1.0 give 1.0 and 0.8.
        world.playSound(pos.getX() + 0.984127F * 0.5080645F, pos.getY() + 1.9183674F * 0.2606383F,
                pos.getZ() + 0.11764706F * 4.25F, state.getBlock().stepSound.getPlaceSound(),
                (state.getBlock().stepSound.getVolume() + 1.0F) / 2.0F,
                state.getBlock().stepSound.getPitch() * (0.01369863F * 58.4F));
        // With isRemote set only the sound is played; otherwise the block is replaced and the stack damaged
        if (world.isRemote) {
            return (0x1819 & ~0x5fba) != 0;
        }
        world.setBlockState(pos, state);
        // Damages the item by 1, after the new state is already in place.
        effect.damageItem(0x189 & ~0x3d9e, player);
        return (0x2811 & 0x18d) != 0;
    }

    public String getDescription() {
        return this.owner5.toString();
    }

    @Override
    public boolean isFlagged() {
        // The mask is non-zero, so this always returns true.
        return (0x4033 & 0xffffff3f) != 0;
    }
}
