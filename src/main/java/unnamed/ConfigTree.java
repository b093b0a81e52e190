package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A tree of settings entries (a JSON object): an entry is a further tree, a node is a value read as
 * text. The launch settings hold one that the chest screen reads its title colours from
 * (GameConfig.getNetworkConfig); no file here fills it, so it stays empty and the screen keeps its
 * own colour.
 */
public class ConfigTree {
    public JsonObject json = new JsonObject();

    public boolean hasEntry(String key) {
        return this.json.has(key);
    }

    /** The entry under the key as a tree; an empty one when it holds no object. */
    public ConfigTree getEntry(String key) {
        ConfigTree entry = new ConfigTree();
        JsonElement element = this.json.get(key);
        if (element != null && element.isJsonObject()) {
            entry.json = element.getAsJsonObject();
        }
        return entry;
    }

    public String getNode(String key) {
        return this.json.get(key).getAsString();
    }

    /** The part of the tree the chest screen reads, under its name for it: the whole tree. */
    public ConfigTree getChatConfig() {
        return this;
    }
}
