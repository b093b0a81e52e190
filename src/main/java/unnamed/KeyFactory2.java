/*
 * Resolves any state to one fixed resource location, built from two string table entries whatever
 * the state holds.
 */
package unnamed;

public class KeyFactory2 implements Resolver2 {

  public KeySource source;
  public TargetSeekingEntity provider;
  public PacketRelay cache;
  public KeyBuilder builder;
  public ValueWrapper2 registry;

  public KeyFactory2(KeySource source) {
    this.source = source;
  }

  @Override
  public ResourceLocation2 resolve(EffectInstance state) {
    return new ResourceLocation2(
        StringTable2.strings[879],
        ClientStrings.STRINGS[864]);
  }

}
