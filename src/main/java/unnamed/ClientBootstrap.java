/*
 * Runs one-time client setup: it optionally routes the standard streams into logging, initializes
 * the static registries, maps items and named actions to handlers, and subscribes trade-offer
 * handling to plugin messages. A static flag makes repeat init calls do nothing.
 */
package unnamed;

import java.io.PrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ClientBootstrap {

  /**
   * Checked and set at the very start of init, so a nested or repeated call returns before any
   * registry is touched a second time.
   */
  public static boolean initialized = false;
  /**
   * This is the console stream as it was when the class loaded, taken before redirectStreams
   * replaces System.out. It lets printLine write to the real console, and it is the stream the
   * redirected output wraps.
   */
  public static PrintStream stdout = System.out;
  public static Logger logger = LogManager.getLogger();
  public Navigator navigator;
  public ModuleHost host;
  public Attachment attachment;

  /**
   * Initializes the core components, if it has not been already.
   */
  public static void init() {
    if (!initialized) {
      initialized = true;

      // The streams are redirected only when debug logging is on; otherwise System.out and
      // System.err stay untouched.
      if (logger.isDebugEnabled()) {
        redirectStreams();
      }

      Block.init();
      Theme.load();
      ActionBase.registerAll();
      EntryRegistry.initAll();
      // Runs after ActionBase.registerAll because two entries are keyed by
      // ActionBase.fromName lookups.
      registerHandlers();
      // The offers a trader sends come to the client as a plugin message, for its trading screen.
      EventBus2.getInstance().subscribe(PluginMessage.class, message -> VillagerTrading.receiveOffers((PluginMessage) message));

    }

  }


  public static void registerHandlers() {
    Registry.handlers.register(Items.ARROW, new EntryRowFactory());
    Registry.handlers.register(Items.EGG, new ParticleSpawnerRenderer());
    Registry.handlers.register(Items.SNOWBALL, new SnowballDispenseBehaviour());
    Registry.handlers.register(Items.EXPERIENCE_BOTTLE, new ScaledAttribute());
    Registry.handlers.register(Items.POTION, new ResolverChain());
    Registry.handlers.register(Items.FIRE_CHARGE, new ParticleJitterModifier());
    Registry.handlers.register(Items.BOAT, new TintFilter());
    Registry.handlers.register(Items.SPAWN_EGG, new ChunkGenerator3());
    Registry.handlers.register(Items.FIREWORKS, new PositionUpdater());
    // One ValidatingMover instance is registered for both lava and water buckets, so any state it
    // keeps is shared by the two items.
    ValidatingMover sampleMover = new ValidatingMover();
    Registry.handlers.register(Items.LAVA_BUCKET, sampleMover);
    Registry.handlers.register(Items.WATER_BUCKET, sampleMover);
    Registry.handlers.register(Items.DYE, new MovementHandler());
    Registry.handlers.register(Items.FLINT_AND_STEEL, new IslandLayerHandler());
    Registry.handlers.register(Items.BUCKET, new SpawnHandler());
    Registry.handlers.register(ActionBase.fromName(StringTable3.spawnActionName), new SpawnEntityAction());
    Registry.handlers.register(Items.SKULL, new SkinProfileHandler());
    Registry.handlers.register(ActionBase.fromName(StringTable3.controllerName), new RealmsButtonController());
  }

  public static boolean isInitialized() {
    return initialized;
  }

  public static void printLine(String string) {
    stdout.println(string);
  }

  public static void redirectStreams() {
    // Each wrapper keeps the stream it replaces. Error output wraps the current System.err, and
    // standard output wraps the saved stdout.
    System.setErr(new LoggingPrintStream(StringTable5.strings[504], System.err));
    System.setOut(new LoggingPrintStream(StringTable5.strings[505], stdout));
  }
}
