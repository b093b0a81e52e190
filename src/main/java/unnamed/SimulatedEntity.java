package unnamed;

public class SimulatedEntity extends SoundingEntity {

    public static ResourceLocation emptyResult = new ResourceLocation(StringTable5.strings[~0x6472 & 0x43bc]);

    public ItemListing handler;
    public JsonConfigReader configReader;
    public ItemRegistry3 lookup;
    public CachedState cachedState;
    /** The zombie's armour layer, and the villager zombie's (ThemeColors) that takes its place while a villager zombie is drawn. */
    public TextFieldScreen zombieArmor;
    public ThemeColors villagerArmor = new ThemeColors(this);

    public SimulatedEntity(RenderContext3 manager) {
        // Third argument evaluates to 0.5.
        super(manager, new AnimatedLeg(), 5.5833335F * 0.08955224F, 1.0F);
        this.addLayer(new HeldItemLayer(this));
        // The zombie armour layer (the giant's too); it keeps no screen of this renderer.
        this.addLayer(this.zombieArmor = new TextFieldScreen(null, this));
    }

    /** A villager zombie (its watched flag) wears its armour on the villager zombie's armour models. */
    @Override
    public void doRenderCreature(AnimatedEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        Object armor = entity instanceof Witch zombie && zombie.hasFlag() ? this.villagerArmor : this.zombieArmor;
        this.layers.replaceAll(layer -> layer == this.zombieArmor || layer == this.villagerArmor ? armor : layer);
        super.doRenderCreature(entity, x, y, z, yaw, partialTicks);
    }

    /**
     * Every overload returns the same shared location whatever entity is passed.
     */
    public ResourceLocation resolve(ResourceKey entity) {
        return emptyResult;
    }

    @Override
    public ResourceLocation resolve(AnimatedEntity player) {
        return emptyResult;
    }

    @Override
    public ResourceLocation resolve(Entity2 entity) {
        return emptyResult;
    }
}
