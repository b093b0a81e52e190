package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Lists the files of the active resource packs (folders and archives) that the custom colours
 * load by name: each path is relative to the packs' folder of the default namespace, as a
 * ResourceLocation takes it.
 */
public class ResourceFiles {

    /** The folder of the default namespace inside a pack. */
    public static String ASSETS_PREFIX = "assets/" + new ResourceLocation("x").getNamespace() + "/";

    public static String[] collectFiles(String prefix, String suffix) {
        return collectFilesByPrefixes(new String[] { prefix }, new String[] { suffix });
    }

    /** Paths that start with one of the prefixes and end with one of the suffixes, once each, in pack order. */
    public static String[] collectFilesByPrefixes(String[] prefixes, String[] suffixes) {
        Set<String> found = new LinkedHashSet<>();
        for (ResourceLoader2 pack : DisplayBootstrap.getResourcePacks()) {
            if (!(pack instanceof ResourcePack3 filePack) || filePack.file == null) {
                continue;
            }
            List<String> names = new ArrayList<>();
            if (filePack.file.isDirectory()) {
                listFolder(new File(filePack.file, ASSETS_PREFIX), "", names);
            } else if (filePack.file.isFile()) {
                listArchive(filePack.file, names);
            }
            for (String name : names) {
                if (matches(name, prefixes, suffixes)) {
                    found.add(name);
                }
            }
        }
        return found.toArray(new String[found.size()]);
    }

    public static boolean matches(String name, String[] prefixes, String[] suffixes) {
        boolean prefixMatch = false;
        for (String prefix : prefixes) {
            prefixMatch |= name.startsWith(prefix);
        }
        boolean suffixMatch = false;
        for (String suffix : suffixes) {
            suffixMatch |= name.endsWith(suffix);
        }
        return prefixMatch && suffixMatch;
    }

    public static void listFolder(File dir, String path, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                listFolder(file, path + file.getName() + "/", names);
            } else {
                names.add(path + file.getName());
            }
        }
    }

    public static void listArchive(File archive, List<String> names) {
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && entry.getName().startsWith(ASSETS_PREFIX)) {
                    names.add(entry.getName().substring(ASSETS_PREFIX.length()));
                }
            }
        } catch (IOException e) {
            // an unreadable archive adds no files
        }
    }
}
