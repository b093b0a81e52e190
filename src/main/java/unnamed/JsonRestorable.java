package unnamed;

import com.google.gson.JsonElement;

/** A value that a FileBackedStatMap creates empty and then restores from its saved JSON. */
public interface JsonRestorable {
    void setJson(JsonElement json);
}
