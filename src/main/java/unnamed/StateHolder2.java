package unnamed;

public class StateHolder2 {
   /** The animation's data, under both names its readers use. */
   public RenderConfig data;
   public RenderConfig entries;
   /** When the animation was made; a renderer holding an older copy picks this one up. */
   public long timestamp;
   public CachedWidget cachedWidget;
   public FormattedException3 formattedException;
   public RenderState3 renderState;
   public NbtIo nbtIo;

   /**
    * Only the data and the time are set here; every other field stays null until assigned from outside.
    */
   public StateHolder2(RenderConfig data, long timestamp) {
      this.data = this.entries = data;
      this.timestamp = timestamp;
   }
}
