package unnamed;

public class ChunkLoader extends LoaderBase {
   public ChunkCache cache;
   public ChunkListener listener;
   public ChunkOwner owner;

   public ChunkLoader(LoaderContext context) {
      // Each loader gets its own new LoaderStrategy. The settings option is read once, at
      // construction.
      super(context, context.primaryTarget, new LoaderStrategy(), context.getSettings().getOption());
   }
}
