package unnamed;

import com.google.common.collect.Maps;

import java.util.HashMap;

public class HandlerRegistry {
    /**
     * This is a raw map from Class to HandlerEntry. Lookups use exact Class equality, so a
     * subclass of a registered class finds nothing.
     */
    public static HashMap handlerMap = Maps.newHashMap();
    public Renderer4 loader;
    public AbstractHandler pipeline;
    public ParticleTemplate encoder;
    public LabeledWidget decoder;
    public StringTable serializer;

    /**
     * Returns null for any class that was not registered.
     */
    public static HandlerEntry getHandler(Class type) {
        return (HandlerEntry)handlerMap.get(type);
    }

    static {
        handlerMap.put(ModelContext.class, HandlerEntry.DEFAULT);
        handlerMap.put(GrazingAnimal.class, HandlerEntry.DEFAULT);
        handlerMap.put(TaskedCreature.class, HandlerEntry.DEFAULT);
        handlerMap.put(ChunkSource2.class, HandlerEntry.DEFAULT);
        handlerMap.put(Creature.class, HandlerEntry.DEFAULT);
        handlerMap.put(Creeper.class, HandlerEntry.DEFAULT);
        handlerMap.put(AiMobEntity.class, HandlerEntry.DEFAULT);
        handlerMap.put(SpawnGroup.class, HandlerEntry.DEFAULT);
        handlerMap.put(StateEvent.class, HandlerEntry.DEFAULT);
        handlerMap.put(PassiveCreature.class, HandlerEntry.DEFAULT);
        handlerMap.put(Chicken.class, HandlerEntry.ALTERNATE);
        handlerMap.put(WanderingCreature.class, HandlerEntry.DEFAULT);
        handlerMap.put(ChargingEntity.class, HandlerEntry.DEFAULT);
        handlerMap.put(ResolvedEntry.class, HandlerEntry.DEFAULT);
        handlerMap.put(AbstractBiome.class, HandlerEntry.DEFAULT);
        handlerMap.put(Creature2.class, HandlerEntry.DEFAULT);
        handlerMap.put(BatEntity.class, HandlerEntry.DEFAULT);
        handlerMap.put(FlyingEntity.class, HandlerEntry.DEFAULT);
        handlerMap.put(HostileEntity.class, HandlerEntry.DEFAULT);
        handlerMap.put(SizedWidget.class, HandlerEntry.DEFAULT);
        handlerMap.put(SwimmingCreature.class, HandlerEntry.DEFAULT);
        handlerMap.put(TamableCreature.class, HandlerEntry.DEFAULT);
        handlerMap.put(WaterCreature.class, HandlerEntry.DEFAULT);
        handlerMap.put(BlockStorage2.class, HandlerEntry.ALTERNATE);
        handlerMap.put(WanderingEntity3.class, HandlerEntry.DEFAULT);
        handlerMap.put(Marker2.class, HandlerEntry.DEFAULT);
        handlerMap.put(Witch.class, HandlerEntry.DEFAULT);
        handlerMap.put(AiMob.class, HandlerEntry.DEFAULT);
        handlerMap.put(WanderingEntity4.class, HandlerEntry.DEFAULT);
        handlerMap.put(ActionBase.class, HandlerEntry.DEFAULT);
        handlerMap.put(ChickenEntity.class, HandlerEntry.DEFAULT);
        handlerMap.put(GuiRenderer.class, HandlerEntry.DEFAULT);
    }
}
