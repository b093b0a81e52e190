package unnamed;

import com.google.gson.JsonElement;

/**
 * A value that a statistics map keeps beside a number and saves as JSON (JsonStringSet): a
 * FileBackedStatMap creates it empty and restores it from its saved JSON, and writes it back.
 */
public interface JsonRestorable {
    void readJson(JsonElement json);

    JsonElement writeJson();

    /** readJson under the name the statistics map restores by. */
    default void setJson(JsonElement json) {
        this.readJson(json);
    }

    /** writeJson under the name the statistics map saves by. */
    default JsonElement getJson() {
        return this.writeJson();
    }
}
