/*
 * Sets up rendering and loads game data into the shared GsonRegistry. It first subscribes one
 * EntityRenderHandler to two EventBus2 message types and calls DefaultRenderer.setLocation. It
 * then parses eight classpath resources with ObjModelLoader, copies the tags of the two flat ones
 * into four targets, and merges a base registry into each target. Each target is wrapped in a
 * VboBatch, built, and stored in registry.entries as a FileEntry. Four JSON resources become
 * RenderConfig objects in registry.fallbacks.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.function.Consumer;

import org.apache.commons.io.IOUtils;

public class GameDataLoader {

   /**
    * Must be assigned before loadAll runs, because each FileEntry created there receives whatever
    * value this field holds at that moment.
    */
   public static File dataFile;

   /**
    * Each call creates a new handler and subscribes it again. The subscriptions sit outside the
    * try, so they stay in place even when loading fails.
    */
   public void loadAll() {
      // One handler instance serves both subscriptions, so any state it keeps is shared between
      // position messages and render callbacks.
      final EntityRenderHandler handlers = new EntityRenderHandler();
      // The Consumer casts fix the functional type that each method reference is bound to.
      EventBus2.getInstance().subscribe( PlayerPosition.class, (Consumer<PlayerPosition>) handlers::handleMessage );
      EventBus2.getInstance().subscribe( ScreenHolder.class, (Consumer<ScreenHolder>) handlers::onRender  );

      DefaultRenderer.setLocation();
      // All loading shares this one try. An exception from any resource, parse or merge skips
      // every later registration, keeps any earlier ones, and is only printed.
      try {
         final Class cls = getClass();
         final GsonRegistry registry = GsonRegistry.INSTANCE;

         final RecipeRegistry bse = ObjModelLoader.parseObj( cls.getResourceAsStream( FieldStrings.STRINGS[0x95f & ~0x7ef4] ) );
         final RecipeRegistry tr  = ObjModelLoader.parseObj( cls.getResourceAsStream( FieldStrings.STRINGS[0x210d & 0x452c] ) );
         final RecipeRegistry dt  = ObjModelLoader.parseObj( cls.getResourceAsStream( FieldStrings.STRINGS[~0x3ef0 & 0x257d] ) );
         final RecipeRegistry spec = ObjModelLoader.parseObj( cls.getResourceAsStream( FieldStrings.STRINGS[~0x7e51 & 0x50f] ) );
         final RecipeRegistry one = ObjModelLoader.parseObj( cls.getResourceAsStream( FieldStrings.STRINGS[0x418f & ~0x7eb0] ) );
         final RecipeRegistry twoR = ObjModelLoader.parseObj( cls.getResourceAsStream( FieldStrings.STRINGS[~0x7c4f & 0x959] ) );
         final RecipeRegistry flatn = ObjModelLoader.parseObj( cls.getResourceAsStream( FieldStrings.STRINGS[0x1555 & 0x191] ) );
         final RecipeRegistry flatr = ObjModelLoader.parseObj( cls.getResourceAsStream( FieldStrings.STRINGS[~0x3eec & 0x3916] ) );

         // putAll overwrites on key collisions, so flatr tags win over flatn tags, and both win
         // over a target's own tags.
         dt.tags.putAll( flatn.tags );
         dt.tags.putAll( flatr.tags );
         spec.tags.putAll( flatn.tags );
         spec.tags.putAll( flatr.tags );
         one.tags.putAll( flatn.tags );
         one.tags.putAll( flatr.tags );
         twoR.tags.putAll( flatn.tags );
         twoR.tags.putAll( flatr.tags );

         // Merging runs after the tag copy. dt and spec take bse as their base, while one and twoR
         // take tr.
         ObjModelLoader.mergeInto( dt, bse );
         ObjModelLoader.mergeInto( spec, bse );
         ObjModelLoader.mergeInto( one, tr );
         ObjModelLoader.mergeInto( twoR, tr );

         final VboBatch batch1 = new VboBatch( ClientStrings.STRINGS[0x17de & 0x3de], dt );
         final VboBatch batch2 = new VboBatch( SplitPatterns.STRINGS[0x657b & 0x23b], spec );
         final VboBatch batch3 = new VboBatch( FieldStrings.STRINGS[0x1517 & ~0x5e2c], one );
         final VboBatch batch4 = new VboBatch( FieldStrings.STRINGS[~0x5e49 & 0x451c], twoR );

         // Entries are built here, before registration, so every batch stored in the registry is
         // already built.
         batch1.buildEntries();
         batch2.buildEntries();
         batch3.buildEntries();
         batch4.buildEntries();

         // Each key comes from a string table. A key that is already present has its FileEntry
         // replaced.
         registry.entries.put( ClientStrings.STRINGS[0x23df & 0x47de], new FileEntry( batch1, dataFile, 0x911c031L & 0x50a610c9L ) );
         registry.entries.put( SplitPatterns.STRINGS[0x163f & ~0x5f84], new FileEntry( batch2, dataFile, 0xe09872eaf08103a1L & 0x4406851L ) );
         registry.entries.put( FieldStrings.STRINGS[0x6997 & ~0x6aec], new FileEntry( batch3, dataFile, 0x70082103L & 0x1174c65L ) );
         registry.entries.put( FieldStrings.STRINGS[0x6135 & ~0x766b], new FileEntry( batch4, dataFile, 0x86847f86d4804061L & 0x2780d09L ) );

         // Each resource URL is read whole as text using the platform default charset, so
         // non-ASCII JSON can decode differently on different systems.
         final RenderConfig caveBseCfg    = registry.gson.fromJson( IOUtils.toString( cls.getResource( FieldStrings.STRINGS[0x115 & ~0x3e0a] ), Charset.defaultCharset() ), RenderConfig.class );
         final RenderConfig caveTrCfg     = registry.gson.fromJson( IOUtils.toString( cls.getResource( FieldStrings.STRINGS[0x111e & 0x4536] ), Charset.defaultCharset() ), RenderConfig.class );
         final RenderConfig interiorDtCfg = registry.gson.fromJson( IOUtils.toString( cls.getResource( FieldStrings.STRINGS[0x517 & 0x1977] ), Charset.defaultCharset() ), RenderConfig.class );
         final RenderConfig interiorSpCfg = registry.gson.fromJson( IOUtils.toString( cls.getResource( FieldStrings.STRINGS[0x151c & ~0x54e7] ), Charset.defaultCharset() ), RenderConfig.class );

         // Fallbacks pair each parsed config with a numeric value, keyed by table strings like the
         // entries above.
         registry.fallbacks.put( ClientStrings.STRINGS[0xbfe & 0x7de], new StateHolder2( caveBseCfg, 0x7187b96118100123L & 0x8e78469ec52e0049L ) );
         registry.fallbacks.put( SplitPatterns.STRINGS[~0x4fc4 & 0x37b], new StateHolder2( caveTrCfg, 0x349010c5L & 0x70093190806da401L ) );
         registry.fallbacks.put( FieldStrings.STRINGS[~0x6864 & 0x2113], new StateHolder2( interiorDtCfg, 0x920149L & 0x64282a31L ) );
         registry.fallbacks.put( FieldStrings.STRINGS[0x51b6 & 0x754], new StateHolder2( interiorSpCfg, 0x4a004001L & 0x1426295dL ) );

      } catch ( Exception ee ) { ee.printStackTrace(); }
   }

}
