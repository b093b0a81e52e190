package unnamed;

public abstract class AbstractWorldEntry implements StateSnapshot, Effect {
    public World world;
    public ModelPetalRing parent;
    public PieceStart settings;
    public ResourceLocation handler;
    public String name;
    public boolean enabled;
    public FadeProgressPiece tracker;

    public boolean isEnabled() {
        return this.enabled;
    }

    public World getWorld() {
        return this.world;
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public ResourceLocation getHandler() {
        return this.handler;
    }

    public abstract ResourceLocation createHandler();

    public AbstractWorldEntry(World world, String friendlyName) {
        this.world = world;
        this.name = friendlyName;
        // createHandler runs inside this constructor, so a subclass override sees world and name
        // set but none of its own fields initialised yet.
        this.handler = createHandler();
    }

    public String getName() {
        return name;
    }

    /** The entry's texture key; the kinds make it under this name. */
    public ResourceLocation initDataWatcher() {
        return this.handler;
    }

    /** Poses the player's model for this frame; an entry without a pose leaves it as it is. */
    public void setupAnimation(AbstractPlayer player, AnimatedModel2 model, float partialTicks) {
    }

    /** Moves the entry's own animation on by a frame. */
    public void updateAnimation(AbstractPlayer player, float partialTicks) {
    }

    /** The frame step of the snapshot, which is the entry's animation step. */
    @Override
    public void setScale(AbstractPlayer player, float partialTicks) {
        this.updateAnimation(player, partialTicks);
    }

    /** An entry changes no node's transform of its own. */
    @Override
    public void orientTo(TransformNode node) {
    }
}
