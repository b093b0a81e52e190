package unnamed;

/**
 * Owner may be null, in which case isOwnerValid throws.
 */
public abstract class BaseResource implements StateCopier, Loadable {
    public TargetFinder holder;
    public int index;
    public ResourceLocation file;
    public String name;
    public Tween2 owner;
    public ResourceInfo info;

    public int getIndex() {
        return index;
    }

    public ResourceLocation getFile() {
        return file;
    }

    /**
     * Acts only when the client is, by identity, the one from GameServices and the server's owner
     * flag is set. Clearing the flag makes the size reset run once per time the flag is set.
     */
    public void onEvent(Player2 client) {
        if (client == null) {
            return;
        }
        if (client == GameServices.getNetworkConfig() && GameClient.getNetworkConfig().getServer().owner)
        {
            ParticleApi.getDimensions().config.sizeCodec = 0;
            GameClient.getNetworkConfig().getServer().owner = false;
        }
    }

    public Tween2 getOwner() {
        return this.owner;
    }

    public String getName() {
        return this.name;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isOwnerValid() {
        return this.owner.isRunning();
    }

    public String getNormalizedName() {
        return this.name.toLowerCase().replace(ClientStrings.STRINGS[81], ClientStrings.STRINGS[788]);
    }

    public BaseResource(int index, String resPackName, Tween2 owner) {
        this.index = index;
        this.name = resPackName;
        this.owner = owner;
        if (this.owner != null) {
            this.owner.resume();
        }

        // If building the location throws, file stays null, so getFile can return null.
        try {
            this.file = new ResourceLocation(MessageStrings.STRINGS[56] + index + ClientStrings.STRINGS[654]);
        } catch (Exception e) {
            e.printStackTrace();
            this.file = null;
        }

    }
}
