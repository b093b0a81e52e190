/*
 * Model part that keeps its owner in its own field and returns it as the shared state. The field
 * is null while the superclass constructor runs.
 */
package unnamed;

public class ResourceHolder extends ModelPart implements StateProvider {
   public ConfigHolder3 resourceKey;
   public StyleHolder resourceState;
   public NamedIndexedHolder resourceData;
   public LayoutContainer resourceType;
   public GameHost resourceOwner = null;

   @Override
public GameHost getSharedState() {
      return this.resourceOwner;
   }

   public ResourceHolder(int x, int y, int z, GameHost owner, String modelName) {
      super(x, y, z, owner, modelName);
      this.resourceOwner = owner;
   }
}
