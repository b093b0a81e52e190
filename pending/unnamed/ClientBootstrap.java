package unnamed;

import java.io.PrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ClientBootstrap {

  public static boolean initialized = false;
  /**
   * Holds System.out as it was at class load, so printLine keeps writing to the original stream
   * after redirectStreams.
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

      // Streams are redirected only when debug logging is on.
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

    }

  }


  public static void registerHandlers() {
    Registry.handlers.register(EntryKinds.idValue, new EntryRowFactory());
    Registry.handlers.register(EntryKinds.itemRow, new ItemRowFactory());
    Registry.handlers.register(EntryKinds.entityFactory, new EntityFactory());
    Registry.handlers.register(EntryKinds.scaled, new ScaledAttribute());
    Registry.handlers.register(EntryKinds.resolver, new ResolverChain());
    Registry.handlers.register(EntryKinds.particleJitter, new ParticleJitterModifier());
    Registry.handlers.register(EntryKinds.tintFilter, new TintFilter());
    Registry.handlers.register(EntryKinds.moveHandler, new MoveHandler2());
    Registry.handlers.register(EntryKinds.screen, new ScreenTransformer());
    // One instance is shared by both keys below.
    ValidatingMover sampleMover = new ValidatingMover();
    Registry.handlers.register(EntryKinds.idValueData, sampleMover);
    Registry.handlers.register(EntryKinds.idValueTwo, sampleMover);
    Registry.handlers.register(EntryKinds.movement, new MovementHandler());
    Registry.handlers.register(EntryKinds.validating, new IslandLayerHandler());
    Registry.handlers.register(EntryKinds.spawn, new SpawnHandler());
    Registry.handlers.register(ActionBase.fromName(StringTable3.spawnActionName), new SpawnEntityAction());
    Registry.handlers.register(EntryKinds.skin, new SkinProfileHandler());
    Registry.handlers.register(ActionBase.fromName(StringTable3.controllerName), new RealmsButtonController());
  }

  public static boolean isInitialized() {
    return initialized;
  }

  public static void printLine(String string) {
    stdout.println(string);
  }

  public static void redirectStreams() {
    System.setErr(new LoggingPrintStream(StringTable5.strings[504], System.err));
    // The replacement wraps the saved original stream rather than whatever System.out is now.
    System.setOut(new LoggingPrintStream(StringTable5.strings[505], stdout));
  }
}
