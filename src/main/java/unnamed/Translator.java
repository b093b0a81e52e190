package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * The translation table: key=value lines read from the game's language file on the classpath.
 * A key with no entry stands for its own text.
 */
public class Translator {

    public static Translator instance = new Translator();

    public Map<String, String> entries = new HashMap<>();
    public long lastUpdateTime;

    public Translator() {
        try (InputStream in = Translator.class.getResourceAsStream("/assets/minecraft/lang/en_US.lang")) {
            if (in != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    int split = line.indexOf('=');
                    if (split > 0 && !line.startsWith("#")) {
                        this.entries.put(line.substring(0, split), line.substring(split + 1));
                    }
                }
            }
        } catch (Exception e) {
            ParticleApi.logger.warn("Could not read the language file", e);
        }
        this.lastUpdateTime = System.currentTimeMillis();
    }

    public static Translator getInstance() {
        return instance;
    }

    public String translate(String key) {
        return this.entries.getOrDefault(key, key);
    }

    public boolean hasKey(String key) {
        return this.entries.containsKey(key);
    }

    public String format(String key, Object... args) {
        String text = this.translate(key);
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return text;
        }
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }
}
