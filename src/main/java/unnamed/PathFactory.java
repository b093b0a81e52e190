/*
 * Resolves any effect to the same resource location, built from two string-table entries, without
 * reading the effect; the owner is only stored.
 */
package unnamed;

public class PathFactory implements Resolver2 {
   public FactoryOwner parent;
   public QuadrupedModel model;

   @Override
   public ResourceLocation2 resolve(EffectInstance effect) {
      return new ResourceLocation2(
         CommandStrings.STRINGS[0x23cf & 0x34f],
         ClientStrings.STRINGS[0x4361 & ~0x689f]
      );
   }

   public PathFactory(FactoryOwner owner) {
      this.parent = owner;
   }
}
