/*
 * Renders through a TentacleModel and returns the one shared defaultLocation for any entity it is
 * given.
 */
package unnamed;

public class DefaultRequestHandler extends BaseWidget {
   /**
    * This field is public and not final, so reassigning it changes what every instance returns.
    */
   public static ResourceLocation defaultLocation = new ResourceLocation(ResourceStrings.STRINGS[743]);
   public ShapeFactory3 requestFilter;
   public PacketWriter requestSink;
   public EntryTable2 requestSource;

   public DefaultRequestHandler(RenderContext3 context3) {
      super(context3, new TentacleModel(), 1.3382353F * 0.37362638F);
   }

   @Override
   public ResourceLocation getLocation(Entity2 entity) {
      // The cast throws ClassCastException when a non-null entity is not a BatEntity.
      return this.getLocation((BatEntity) entity);
   }

   public ResourceLocation getLocation(BatEntity entity) {
      return defaultLocation;
   }
}
