package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

/**
 * The client's current translations: the key=value lines of the selected languages' files, read
 * from every resource domain, later languages over earlier ones.
 */
public class LocaleProvider {

    public Map<String, String> localeMap = new HashMap<>();
    /** The same map, under the name the language list hands on to the shared table. */
    public Map<String, String> defaultName = localeMap;
    public boolean unicode;

    /** Reloads the translations of the given language codes from the resource manager. */
    public void register(Resolver resolver, List languages) {
        this.localeMap.clear();
        for (Object language : languages) {
            String path = String.format("lang/%s.lang", language);
            for (Object domain : resolver.getKeys()) {
                try {
                    for (Object resource : resolver.findAll(new ResourceLocation((String) domain, path))) {
                        InputStream stream = ((ResourceSource) resource).getStream();
                        if (stream != null) {
                            this.read(stream);
                        }
                    }
                } catch (IOException e) {
                    // this domain has no file for the language
                }
            }
        }
        this.checkUnicode();
    }

    public void read(InputStream stream) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                int split = line.indexOf('=');
                if (split > 0 && line.charAt(0) != '#') {
                    this.localeMap.put(line.substring(0, split), line.substring(split + 1));
                }
            }
        }
    }

    /** The language needs the unicode font when more than a tenth of its characters lie above 255. */
    public void checkUnicode() {
        int wide = 0;
        int total = 0;
        for (String text : this.localeMap.values()) {
            total += text.length();
            for (int i = 0; i < text.length(); ++i) {
                if (text.charAt(i) >= 256) {
                    ++wide;
                }
            }
        }
        this.unicode = total > 0 && (float) wide / total > 0.1F;
    }

    public boolean ready() {
        return this.unicode;
    }

    /** The translation of the key with the arguments put in; a key with no entry stands for itself. */
    public String format(String key, Object[] args) {
        String text = this.localeMap.getOrDefault(key, key);
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + text;
        }
    }
}
