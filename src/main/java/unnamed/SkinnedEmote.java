package unnamed;

/**
 * An emote of the registered emote list (ItemRegistry: a ShakeEffect by its label) that the emote
 * player model plays in the player model's place (BlockPos2), for the emote's length in ticks.
 */
public class SkinnedEmote extends BaseResource {
    public ShakeEffect effect;

    public SkinnedEmote(int index, String label) {
        this(index, ItemRegistry.parse(label));
    }

    public SkinnedEmote(int index, ShakeEffect effect) {
        super(index, effect.getLabel(), new TimeCurve(effect.count * 50L));
        this.effect = effect;
    }

    /**
     * Drawn with the emote model as the player's model is drawn; the player model's own parts,
     * drawn after this in the same matrix, are drawn at no size.
     */
    @Override
    public void setupAnim(AbstractPlayer player, AnimatedModel2 model, float scale) {
        BlockPos2 handler = BlockPos2.of(player);
        if (handler.getBuffer() != this.effect) {
            handler.start(this.effect);
        }
        if (handler.context.batch != null) {
            handler.draw(this.effect, player);
            GlStateCache.scale(0.0F, 0.0F, 0.0F);
        }
    }

    /** The emote's time is up: the model's own states play again. */
    @Override
    public void onEvent(Player2 client) {
        RenderHandler handler = BlockPos2.forEntity(client);
        if (handler instanceof BlockPos2 emotes && emotes.getBuffer() == this.effect) {
            emotes.stop();
        }
        super.onEvent(client);
    }
}
