package unnamed;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Something that saves its settings into a JSON object and loads them back.
 */
public interface JsonSerializable {
    void readJson(JsonObject json);

    void writeJson(JsonObject json) throws IOException;
}
