/*
 * Caches loaded render entries by location and loads them through the resolver given at
 * construction. Every load goes through loadEntry. It runs the entry's onEvent and stores the
 * result. An IOException stores the missing texture and returns false, and any other Throwable
 * becomes a crash report. fetch looks up, loads if needed, then tracks or binds. handle drops
 * entries under certain path prefixes and reloads the rest. register adds an entry to the tick
 * list only if its load succeeded.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Keeps the loaded texture objects by location, reloads them when the resources change
 * and ticks the entries registered as tickable.
 */
public class ObjectCache implements EventHandler, TickListener {
   /**
    * Maps each name passed to createKey to the last number issued for it.
    */
   public Map textureCounters = Maps.newHashMap();
   public Map textureObjects = Maps.newHashMap();
   /**
    * The Resolver the entries are loaded from.
    */
   public Resolver resolver;
   public ModelAnimator modelAnimator;
   /**
    * Filled only by register. onTick calls each entry in the order it was added.
    */
   public List tickables = Lists.newArrayList();
   public static Logger LOGGER = LogManager.getLogger();
   public static String CLASS_CODE = "CL_00001064";

   /**
    * Looks up the entry for the given location, loading it first if none is present,
    * and binds it.
    */
   public void fetch(ResourceLocation location) {
      // The location may be rewritten twice before the lookup, and the rewritten value is the key
      // stored by loadEntry.
      if (DisplayBootstrap.usesLegacyTextures()) {
         location = MobTextureLoader.resolveLocation(location);
      }

      if (DisplayBootstrap.isProxyEnabled()) {
         location = ConfigRegistry.transform(location);
      }

      RenderListener entry = (RenderListener)this.textureObjects.get(location);
      // loadEntry stores something even on an IOException, so a failed location is not retried on
      // later fetches.
      if (entry == null) {
         entry = new TextureLoadTask2(location);
         this.loadEntry(location, entry);
      }

      // In debug mode the entry is handed to tracking instead of being bound.
      if (DisplayBootstrap.isDebugEnabled()) {
         TextureSet2.track(entry);
      } else {
         TextureUtil.bindTexture(entry.getPriority());
      }

   }

   /**
    * Returns the {@code RenderListener} instance belonging to the given location.
    */
   /** Binds the texture under the names the particles and container widgets call. */
   public void bindResource(ResourceLocation location) {
      this.fetch(location);
   }

   public void put(ResourceLocation location) {
      this.fetch(location);
   }

   public RenderListener getEntry(ResourceLocation location) {
      return (RenderListener)this.textureObjects.get(location);
   }

   /**
    * Loads every entry again that is a {@code RefreshableEntry}.
    * @see RefreshableEntry
    */
   public void refreshAll() {
      // loadEntry puts into this map while it is iterated. A put on an existing HashMap key is not
      // a structural change, so the iterator stays valid.
      Iterator entries = this.textureObjects.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         ResourceLocation location = (ResourceLocation)entry.getKey();
         RenderListener listener = (RenderListener)entry.getValue();
         if (listener instanceof RefreshableEntry) {
            this.loadEntry(location, listener);
         }
      }

   }

   @Override
   public void handle(Resolver source) {
      DisplayBootstrap.log(MessageStrings.messages[347]);
      DisplayBootstrap.logDetail(MessageStrings.messages[348] + DisplayBootstrap.describeState());
      Iterator keys = this.textureObjects.keySet().iterator();

      while(keys.hasNext()) {
         ResourceLocation location = (ResourceLocation)keys.next();
         String path = location.getPath();
         // Matching entries release their ids and are removed through the iterator, which avoids a
         // ConcurrentModificationException.
         if (path.startsWith(MessageStrings.messages[349]) || path.startsWith(MessageStrings.messages[350])) {
            RenderListener listener = (RenderListener)this.textureObjects.get(location);
            if (listener instanceof AbstractTexture) {
               ((AbstractTexture)listener).releaseId();
            }

            keys.remove();
         }
      }

      // Survivors are reloaded. A failure only replaces the value under an existing key.
      Iterator entries = this.textureObjects.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         this.loadEntry((ResourceLocation)entry.getKey(), (RenderListener)entry.getValue());
      }

   }

   public boolean register(ResourceLocation location, TickingRenderListener entry) {
      // A failed load still leaves the missing texture stored, but it is not ticked.
      boolean loaded = this.loadEntry(location, (RenderListener)entry);
      if (loaded) {
         this.tickables.add(entry);
      }

      return loaded;
   }

   public Map getEntries() {
      return this.textureObjects;
   }

   @Override
   public void onTick() {
      Iterator listeners = this.tickables.iterator();

      while(listeners.hasNext()) {
         TickListener listener = (TickListener)listeners.next();
         listener.onTick();
      }

   }

   public ResourceLocation createKey(String name, Decorator decorator) {
      // Only this one name has its decorator wrapped.
      if (name.equals(MessageStrings.messages[345])) {
         decorator = DisplayBootstrap.wrapDecorator(decorator);
      }

      // The first call for a name issues 1 and the second issues 2. The pair is formatted into the
      // new location.
      Integer count = (Integer)this.textureCounters.get(name);
      if (count == null) {
         count = 1;
      } else {
         count = count + 1;
      }

      this.textureCounters.put(name, count);
      ResourceLocation location = new ResourceLocation(String.format(MessageStrings.messages[346], name, count));
      this.loadEntry(location, decorator);
      return location;
   }

   public void removeEntry(ResourceLocation location) {
      RenderListener listener = this.getEntry(location);
      // An unknown location is ignored.
      if (listener != null) {
         this.textureObjects.remove(location);
         TextureUtil.selectTexture(listener.getPriority());
      }

   }

   public ObjectCache(Resolver resolver) {
      this.resolver = resolver;
   }

   public boolean loadEntry(ResourceLocation location, RenderListener listener) {
      boolean loaded = true;

      try {
         // Lets the IOException handler below compile, onEvent may fail with it.
         if (false) {
            throw (IOException) null;
         }
         listener.onEvent(this.resolver);
      } catch (IOException e) {
         LOGGER.warn(MessageStrings.messages[340] + location, e);
         // The entry is replaced by the missing texture, and loaded becomes false.
         listener = TextureUtil.missingTexture;
         this.textureObjects.put(location, listener);
         loaded = false;
      } catch (Throwable t) {
         // Any other failure wraps the location and listener into a crash report and throws, so
         // nothing is stored.
         CrashReport2 report = CrashReport2.create(t, MessageStrings.messages[341]);
         ExceptionReport section = report.section(MessageStrings.messages[342]);
         section.addEntry(MessageStrings.messages[343], location);
         section.logCall(MessageStrings.messages[344], new NamedCallable2(this, listener));
         throw new WrappedRuntimeException(report);
      }

      // On success this stores the listener. After an IOException it stores the missing texture
      // again.
      this.textureObjects.put(location, listener);
      return loaded;
   }
}
