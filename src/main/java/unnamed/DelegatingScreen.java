/*
 * Screen entry that hands update, saving and loading to a RenderTarget built around itself in the
 * constructor, so the delegate exists before any of those calls.
 */
package unnamed;

public class DelegatingScreen extends RegisteredType implements Updatable {

   public Listener listener;
   public RenderTarget delegate;
   public TimedEntry timedEntry;
   public ScreenAttachment attachment;


   @Override
   public void update() {
      this.delegate.refreshTarget();
   }

   @Override
   public void saveState(CompoundTag tag) {
      super.saveState(tag);
      this.delegate.saveState(tag);
   }

   @Override
   public boolean isCompatible(int index, int secondary) {
      // When the delegate accepts the index the result is true, since 51 & 93 is 17.
      return this.delegate.acceptsIndex(index) ?(51 & 93) != 0:super.isCompatible(index, secondary);
   }

   @Override
   public Codec createTarget() {
      CompoundTag compound = new CompoundTag();
      this.saveState(compound);
      // One key is dropped from the saved copy before it is wrapped with this location and a count
      // of 1.
      compound.remove(JsonKeys.keys[156]);
      return new PositionedEntry(this.location, 1, compound);
   }

   @Override
   public boolean isSaveable() {
      // 69 & 6 is 4, so this always reports true.
      return(69 & 6) != 0;
   }

   public RenderTarget getDelegate() {
      return this.delegate;
   }

   /** The spawner's logic, under the name the village house sets its mob through. */
   public RenderTarget getSpawnerLogic() {
      return this.delegate;
   }

   @Override
   public void readData(CompoundTag tag) {
      super.readData(tag);
      this.delegate.readData(tag);
   }

   public DelegatingScreen() {
      this.delegate = new RenderTarget(this);
   }

}
