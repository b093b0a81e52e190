package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Used to save settings objects to json files.
 */
public interface JsonSettings extends JsonSerializable {
    /**
     * Save the classes variables to a json file
     */
    default void save() {
        // Filled by writeJson; if that throws IOException, whatever was added so far is still
        // written.
        JsonObject jsonobject = new JsonObject();

        try {
            this.writeJson(jsonobject);
        } catch (IOException e) {
            // Ignore
        }

        File file = this.getFile();

        try {
            // Writes only if the file exists or is created by this call; if createNewFile returns
            // false, nothing is saved.
            if (file.exists() || file.createNewFile()) {
                // The writer is closed even when serialisation fails.
                try (Writer writer = new FileWriter(file)){
                    new GsonBuilder().setPrettyPrinting().create().toJson(jsonobject, writer);
                    LogHelper.debug(BiomeConstants.strings[787], this.getFileName());
                }
            }
        } catch (Exception exception) {
            // Failures are logged, never thrown to the caller.
            LogHelper.error(LookupStrings.strings[739], exception.getMessage());
        }
    }

    /**
     * Load the classes variables from a json file
     */
    default void load() {
        File fileData = this.getFile();
        // A missing file leaves the current values unchanged.
        if (!fileData.exists()) {
            return;
        }
        try {
            JsonParser parser = new JsonParser();
            try (FileReader reader = new FileReader(fileData)) {
                JsonElement data = parser.parse(reader);
                // Content that is not a JSON object is silently ignored.
                if (data.isJsonObject()) {
                    this.readJson(data.getAsJsonObject());
                    LogHelper.debug(BiomeConstants.strings[786], this.getFileName());
                }
            }
        } catch (Exception exception) {
            LogHelper.error(LookupStrings.strings[738] + exception.getMessage() + Messages.STRINGS[201], new Object[0]);
            // keep the unreadable file aside so the next save does not replace the player's settings
            if (exception instanceof JsonParseException) {
                fileData.renameTo(new File(fileData.getPath() + ".bak"));
            }
        }
    }

    String getFileName();

    default File getFile() {
        // Resolved against the client data directory on every call.
        return new File(GameClient.getInstance().getDataDirectory(), this.getFileName());
    }
}
