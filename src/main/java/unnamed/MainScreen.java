package unnamed;

public class MainScreen extends World4 {
   public Input secondaryInput;
   public Particle4 config;
   public static MainScreen instance;
   public World4 primaryInput;
   public Texture2 tracker;

   /**
    * Created on first call with a NullScreen and a fixed initial view state. Named getDefault, as
    * the world's getInstance gives its guarded areas.
    */
   public static MainScreen getDefault() {
      if(instance == null) {
         ViewState2 state = new ViewState2(0L, GameType.NOT_SET, false, false, LayerMode.DEFAULT);
         ProfilerInfoSource source = new ProfilerInfoSource(state, DefaultWorldStrings.entries[339]);
         instance = new MainScreen(new NullResourceHandler(), source, new ResourceNames(), new SectionProfiler(), false);
      }

      return instance;
   }

   @Override
   public Transport getTransport() {
      // Always null, so callers must handle a missing transport.
      return null;
   }

   public MainScreen(ResourcePackProvider provider, ProfilerInfoSource source, BaseLayer layer, SectionProfiler profiler, boolean transparent) {
      super(provider, source, layer, profiler, transparent);
   }

   @Override
   public int getDimension() {
      return 0;
   }
}
