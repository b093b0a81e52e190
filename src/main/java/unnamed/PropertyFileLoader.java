/*
 * Loads key-value language files into the LocalizationHolder locale map and wraps lookups of fixed
 * keys through LocalizationHolder.format. loadAll builds the base file path and, when the selected
 * language differs, that language's path too. It reads every path first from the main resource
 * manager and then from each extra loader. readProperties stores entries with put, so a later
 * line, file or source replaces an earlier value for the same key.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

// Language file loader
public class PropertyFileLoader {
    public static Pattern substitutionPattern;
    public static Splitter pairSplitter;
    public EntityBoat loader;
    public TextSource sourceA;
    public RecordEntry sourceB;
    public UuidListStore sourceC;

    static {
        // The limit caps the number of parts, so any separator after the last split stays inside
        // the value.
        pairSplitter = Splitter.on((char) (0x303f & ~0x7c42)).limit(0x82 & 0x3017);
        substitutionPattern = Pattern.compile(ClientStrings.STRINGS[0x131f & 0x221f]);
    }

    public static String getDefaultName() {
        return LocalizationHolder.format(ClientStrings.STRINGS[0x31f & 0xe9e], new Object[0x30 & 0x282]);
    }

    public static String pickOrDefault(String key, String fallback) {
        String translated = LocalizationHolder.format(key, new Object[~0x3d6f & 0x400]);
        // A null result or one equal to the key counts as untranslated, so the fallback is
        // returned; for example an untranslated key with fallback "Off" gives "Off".
        return (translated == null || translated.equals(key)) ? fallback : translated;
    }

    public static void loadFromSources(ResourceLoader2 resources, String[] paths, Map props) {
        // The try wraps the whole loop, so an IOException on one path skips this source's
        // remaining paths, while files already read stay in the map.
        try {
            for (int i = 0x112 & ~0x7f7f; i < paths.length; i++) {
                String path = paths[i];
                ResourceLocation location = new ResourceLocation(path);
                // Paths the source does not accept, and null streams, are skipped without error.
                if (resources.accepts(location)) {
                    InputStream is = resources.open(location);
                    if (is != null) {
                        try {
                            readProperties(is, props);
                        } finally {
                            // Closing in finally releases the stream even when reading throws.
                            IOUtils.closeQuietly(is);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadAll() {
        Map props = LocalizationHolder.getLocaleMap();
        List paths = new ArrayList();

        String prefix = ClientStrings.STRINGS[0x129c & 0xa18];
        String middle = ClientStrings.STRINGS[0xb79 & 0x429d];
        String suffix = ClientStrings.STRINGS[0x2da & 0x673a];
        paths.add(prefix + middle + suffix);
        // The selected language's file is added only when its code differs from the base middle
        // part, so the same path is not loaded twice.
        if (!DisplayBootstrap.getMinecraft().getLanguage().getOverride().equals(middle)) {
            paths.add(prefix + DisplayBootstrap.getMinecraft().getLanguage().getOverride() + suffix);
        }

        // Every source gets the same array, so each is asked for the base file and then the
        // selected language file, and the language file's values win.
        String[] pathArray = (String[]) paths.toArray(new String[paths.size()]);
        loadFromSources(DisplayBootstrap.resourceManagerHolder(), pathArray, props);
        ResourceLoader2[] loaders = DisplayBootstrap.getLoaders();
        for (int i = 0x58c & 0x1020; i < loaders.length; i++) {
            ResourceLoader2 loader = loaders[i];
            loadFromSources(loader, pathArray, props);
        }
    }

    public static String getFileSuffix() {
        return LocalizationHolder.format(ClientStrings.STRINGS[0x131d & 0x61d], new Object[~0x5377 & 0x1201]);
    }

    public static void readProperties(InputStream is, Map props) throws IOException {
        List l = IOUtils.readLines(is, Charsets.UTF_8);
        Iterator it = l.iterator();

        while (true) {
            String line;
            // Reads ahead past blank lines and lines with a fixed marker character at a fixed
            // position, returning once input runs out.
            do {
                if (!it.hasNext()) {
                    return;
                }

                line = (String) it.next();
            } while (line.isEmpty() || line.charAt(~0x3796 & 0x1390) == (~0x7948 & 0x823));

            String[] values = Iterables.toArray(pairSplitter.split(line), String.class);
            // Lines that do not split into exactly the expected number of parts are dropped; the
            // value has its substitutionPattern matches rewritten before it is stored.
            if (values != null && values.length == (~0x7f21 & 0x1303)) {
                props.put(values[0x2c81 & 0x404a], substitutionPattern.matcher(values[0x2001 & 0x4273]).replaceAll(ClientStrings.STRINGS[0x21f & ~0x15e4]));
            }
        }
    }

    public static String translate(String key) {
        return LocalizationHolder.format(key, new Object[0x3802 & 0x4104]);
    }

    public static String getDefaultSuffix() {
        return LocalizationHolder.format(ClientStrings.STRINGS[0x4a3c & 0x2dc], new Object[0x2004 & ~0x7fde]);
    }

    public static String getLocaleSuffix() {
        return LocalizationHolder.format(ClientStrings.STRINGS[~0x6e2a & 0x4dd5], new Object[~0x7c5d & 0x480c]);
    }

    public static String getAltSuffix() {
        return LocalizationHolder.format(ClientStrings.STRINGS[~0x4e29 & 0x1f6], new Object[~0x3daf & 2]);
    }

    // The on and off labels (chooseLabel's true and false), under the names the boolean options read.
    public static String getOnText() { return getLocaleSuffix(); }

    public static String getOffText() { return getAltSuffix(); }
}
