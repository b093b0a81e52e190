package unnamed;

public class StateHolder2 {
   public StateOwner owner;
   public long value;
   public CachedWidget cachedWidget;
   public FormattedException3 formattedException;
   public RenderState3 renderState;
   public NbtIo nbtIo;

   /**
    * Only owner and value are set here; every other field stays null until assigned from outside.
    */
   public StateHolder2(StateOwner owner, long value) {
      this.owner = owner;
      this.value = value;
   }
}
