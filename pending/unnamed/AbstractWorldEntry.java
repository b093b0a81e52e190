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
}
