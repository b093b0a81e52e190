package unnamed;

/** Gives the resource location for an item stack. */
public interface ResourceFactory {
    ResourceLocation2 resolve(EffectInstance effect);
}
