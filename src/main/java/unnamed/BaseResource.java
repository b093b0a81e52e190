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

    /** The image the emote wheel shows for it: its file. */
    public ResourceLocation getIcon() {
        return this.getFile();
    }

    /**
     * Acts only when the client is, by identity, the one from GameServices and the server's owner
     * flag is set. Clearing the flag makes the view go back to the eyes once per time the flag is set.
     */
    public void onEvent(Player2 client) {
        if (client == null) {
            return;
        }
        if (client == GameServices.getNetworkConfig() && GameClient.getNetworkConfig().getServer().owner)
        {
            ParticleApi.getDimensions().gameSettings.renderFlag = 0;
            GameClient.getNetworkConfig().getServer().owner = false;
        }
    }

    /*
     * The animation hooks, under the names the animations write them by: each hands on to the
     * next, so the one an animation writes is reached; an animation that writes none leaves the
     * model as it is.
     */
    public void setupAnim(AbstractPlayer player, AnimatedModel2 model, float partialTicks) {
        this.animate(player, model, partialTicks);
    }

    public void animate(AbstractPlayer player, AnimatedModel2 model, float partialTicks) {
        this.applyPose(player, model, partialTicks);
    }

    /** Hands on to the hooks that take the player's look (Pose), which the other animations write. */
    public void applyPose(AbstractPlayer player, AnimatedModel2 model, float partialTicks) {
        this.setupAnim(BaseResource.poseOf(player), model, partialTicks);
    }

    public void tick(AbstractPlayer player, float partialTicks) {
        this.onUpdate(player, partialTicks);
    }

    public void onUpdate(AbstractPlayer player, float partialTicks) {
        this.tick(BaseResource.poseOf(player), partialTicks);
    }

    /** The player's look as the animations that take a Pose read it: its pitch, head yaw and body yaw. */
    public static Pose poseOf(AbstractPlayer player) {
        Pose pose = new Pose();
        pose.baseYaw = player.pitch;
        pose.targetYaw = player.headYaw;
        pose.currentYaw = player.bodyYaw;
        return pose;
    }

    public void setupAnim(Pose pose, AnimatedModel2 model, float partialTicks) {
        this.animate(pose, model, partialTicks);
    }

    public void animate(Pose pose, AnimatedModel2 model, float partialTicks) {
        this.setRotationAngles(pose, model, partialTicks);
    }

    public void setRotationAngles(Pose pose, AnimatedModel2 model, float partialTicks) {
    }

    public void tick(Pose pose, float partialTicks) {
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
