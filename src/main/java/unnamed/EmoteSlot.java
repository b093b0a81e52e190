/*
 * Block whose integer state property EMOTE_KEY, running 0 to 15, is read and written through
 * several overrides that all use that same property. getEmoteCount counts the Entity2 instances
 * inside the block's bounds at a position and scales that count against maxSlots onto 0 to 15. The
 * constructors fix maxSlots and start the default state at 0.
 */
package unnamed;

public class EmoteSlot extends Collider {
    /**
     * Created with the bounds 0 and 15, the same range the scaled count in getEmoteCount falls in.
     */
    public static IntProperty EMOTE_KEY = IntProperty.of(FactorStrings.strings[899], 0, 15);

    public EmptyStateProvider slotCodec;
    public NamedWidget slotSerializer;
    public WrappedEntryList slotRenderer;
    public int maxSlots;
    public SlotLayout slotLayout;
    public WorldSettings slotProperty;

    public EmoteSlot(Material stairs, int maxTilesAllowedPerUser) {
        // Uses the material's default tile as the block type.
        this(stairs, maxTilesAllowedPerUser, stairs.getDefaultTile());
    }

    public EmoteSlot(Material stairs, int maxTilesAllowedPerUser, Tile blockType) {
        super(stairs, blockType);
        // The default state carries EMOTE_KEY 0, so getEmoteState builds every other value from
        // that base.
        setDefaultState(stateDefinition.getBaseState().with(EMOTE_KEY, 0));
        this.maxSlots = maxTilesAllowedPerUser;
    }

    @Override
    public int getMaxEmoteCapacity(World4 world) {
        return 10;
    }

    @Override
    public int getEmoteCount(World4 world, BlockPos pos) {
        // Scales the number of entities within the bounds (capped at maxSlots) to 0..15
        int emotes = Math.min(world.getEntitiesWithin(Entity2.class, getBounds(pos)).size(), maxSlots);
        // With maxSlots 4 and 1 entity, 1/4*15 gives 3.75 before MathUtils.ceilFloat. When
        // maxSlots is 0 the count is capped at 0, so the emotes > 0 test returns 0 and skips the
        // division.
        return emotes > 0 ? MathUtils.ceilFloat((float) Math.min(maxSlots, emotes) / maxSlots * 15.0f) : 0;
    }

    @Override
    public int getEmoteId(BlockState emotePlayerId) {
        return (Integer) emotePlayerId.get(EMOTE_KEY);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return (Integer) state.get(EMOTE_KEY);
    }

    @Override
    public BlockState setEmoteId(BlockState emotePlayerId, int emoteId) {
        return emotePlayerId.with(EMOTE_KEY, emoteId);
    }

    @Override
    public StateDefinition createSpec() {
        // Registers EMOTE_KEY as the single property of this block's states.
        return new StateDefinition(this, new Describable[]{EMOTE_KEY});
    }

    @Override
    public BlockState getEmoteState(int emotePlayerId) {
        return this.getDefaultState().with(EMOTE_KEY, emotePlayerId);
    }
}
