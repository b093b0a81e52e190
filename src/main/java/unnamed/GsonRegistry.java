/*
 * Holds the named state definitions and file entries that JSON loading fills, along with a Gson
 * instance set up with custom adapters for the types it parses. getDefinition never returns null
 * for an unknown name, because it falls back to a holder built in the constructor. The adapters
 * must all be registered before create is called, because the Gson instance is built once from the
 * builder and does not see later registrations.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class GsonRegistry {
    public Map entries = new HashMap();
    public StatefulBase base;
    public ValueExtractor extractor;
    public static GsonRegistry instance = new GsonRegistry();
    /**
     * Both names refer to the same single instance, which is created when the class loads.
     */
    public static GsonRegistry INSTANCE = instance;
    public StateHolder2 fallback;
    public StateDefaults defaultHolder;
    public Gson gson;
    public Map definitions = new HashMap();
    /** The definitions by name, under the name the data loader fills them by. */
    public Map fallbacks = definitions;

    public StateHolder2 getDefinition(String str) {
        StateHolder2 stateHolder2 = (StateHolder2) this.definitions.get(str);
        return stateHolder2 == null ? this.fallback : stateHolder2;
    }

    public VboBatch getAdapterEntry(String str) {
        FileEntry fileEntry = (FileEntry) this.entries.get(str);
        if (fileEntry == null) {
            // An unknown name gives null here, unlike getDefinition, which substitutes the
            // fallback.
            return null;
        }
        return fileEntry.handle;
    }

    public GsonRegistry() {
        // The fallback holder gets one extra and one base pose frame, each stored under its own
        // name.
        this.fallback = new StateHolder2(new RenderConfig(), 0L);
        this.fallback.entries.extra.put(ButtonTextures.strings[159], new PoseFrame(ButtonTextures.strings[159]));
        this.fallback.entries.base.put(ButtonTextures.strings[160], new PoseFrame(ButtonTextures.strings[160]));
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(SavedState.class, new ConfigJsonAdapter2());
        gsonBuilder.registerTypeAdapter(RenderConfig.class, new RenderConfigAdapter());
        gsonBuilder.registerTypeAdapter(NameCache.class, new MapDeserializer());
        gsonBuilder.registerTypeAdapter(PoseFrame.class, new SettingsDeserializer());
        gsonBuilder.registerTypeAdapter(ItemStackData.class, new TextureDeserializer());
        this.gson = gsonBuilder.create();
    }
}
