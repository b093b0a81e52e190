/*
 * Lists resource names whose paths, relative to a fixed leading path, start with one of the given
 * prefixes and end with one of the given suffixes. listMatching picks a strategy by loader kind: a
 * MapResourcePack only has a supplied candidate list checked for existence, while a ResourcePack3
 * is walked as a directory tree or read as a zip archive. listAllLoaderEntries runs this over
 * every loader from Log and merges the results. Every path returns an array, empty on failure,
 * never null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ResourceLister
{
    public NameExtractor4 source;

    /**
     * For a MapResourcePack the prefixes and suffixes are ignored and only candidateResources are
     * tested; for a ResourcePack3, candidateResources is ignored.
     */
    public static String[] listMatching(ResourceLoader2 loader, String[] prefixes, String[] suffixes, String[] candidateResources) {
        if (loader instanceof MapResourcePack)
            return filterResources(loader, candidateResources);
        else if (loader instanceof ResourcePack3) {
            ResourcePack3 fileLoader = (ResourcePack3)loader;
            File file = fileLoader.file;
            // A ResourcePack3 without a file yields an empty result without logging, unlike the
            // unknown-path and unknown-loader cases below.
            if (file == null)
                return new String[0];
            if (file.isDirectory())
                return listDirectoryEntries(file, Messages.strings[5], prefixes, suffixes);
            else if (file.isFile())
                return listZipEntries(file, prefixes, suffixes);
            else {
                Log.logWarning(LogPrefixStrings.strings[226]+file);
                return new String[0];
            }
        }
        else {
            Log.logWarning(LogPrefixStrings.strings[225]+loader);
            return new String[0];
        }
    }

    public static String[] listMatchingWithFilters(ResourceLoader2 loader, String[] prefixes, String[] suffixes) {
        // With null candidates a MapResourcePack always yields an empty array, because
        // filterResources returns early on null.
        return listMatching(loader, prefixes, suffixes, null);
    }

    public static String[] filterResources(ResourceLoader2 loader, String[] candidateResources) {
        if (candidateResources == null)
            return new String[0];
        // Candidates keep their given order, and duplicates are kept as well.
        List<String> filtered = new ArrayList<String>();
        for (int i = 0; i < candidateResources.length; i++) {
            String name = candidateResources[i];
            if (loader.resourceExists(new ResourceLocation(name)))
                filtered.add(name);
        }
        return filtered.toArray(new String[filtered.size()]);
    }

    public static String[] listZipEntries(File file, String[] prefixes, String[] suffixes) {
        List<String> results = new ArrayList<String>();
        // Entry names must begin with this shared leading path, which is stripped before the
        // prefix and suffix tests, so the results are relative to it; the directory walk uses the
        // same one.
        String prefix = CommandStrings.strings[978];
        try {
            ZipFile zip = new ZipFile(file);
            try {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String entryName = entry.getName();
                    if (entryName.startsWith(prefix)) {
                        String relative = entryName.substring(prefix.length());
                        if (StringUtils2.startsWithAny(relative, prefixes) && StringUtils2.endsWithAny(relative, suffixes))
                            results.add(relative);
                    }
                }
            }
            finally {
                // Closing in finally releases the archive even if one of the matching helpers
                // throws.
                zip.close();
            }
            return results.toArray(new String[results.size()]);
        }
        catch (IOException e) {
            // Any I/O failure discards the matches found so far and yields an empty array.
            e.printStackTrace();
            return new String[0];
        }
    }

    public static boolean isLowerCase(String string) {
        // Locale.ROOT keeps the comparison independent of the default locale, whose case rules
        // differ for some letters.
        return string.equals(string.toLowerCase(Locale.ROOT));
    }

    public static String[] listMatchingSingle(ResourceLoader2 loader, String prefix, String suffix, String[] candidateResources) {
        return listMatching(loader, new String[]{ prefix }, new String[]{ suffix }, candidateResources);
    }

    /** listMatchingSingle under the name the tile rules' loader lists its property files by. */
    public static String[] listMatching(ResourceLoader2 loader, String prefix, String suffix, String[] candidateResources) {
        return listMatchingSingle(loader, prefix, suffix, candidateResources);
    }

    public static String[] listDirectoryEntries(File directory, String rootPrefix, String[] prefixes, String[] suffixes) {
        List<String> results = new ArrayList<String>();
        String prefix = CommandStrings.strings[978];
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null)
            return new String[0];
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isFile()) {
                // rootPrefix carries the path of this directory, so the same leading-path test
                // used for zip entries can be applied to the file.
                String fullPath = rootPrefix+file.getName();
                if (fullPath.startsWith(prefix)) {
                    String relative = fullPath.substring(prefix.length());
                    if (StringUtils2.startsWithAny(relative, prefixes) && StringUtils2.endsWithAny(relative, suffixes))
                        results.add(relative);
                }
            }
            else if (file.isDirectory()) {
                // Recurse into the subdirectory, extending the path prefix with its name
                String[] nested = listDirectoryEntries(file, rootPrefix+file.getName()+Messages.strings[4], prefixes, suffixes);
                for (int j = 0; j < nested.length; j++)
                    results.add(nested[j]);
            }
        }
        return results.toArray(new String[results.size()]);
    }

    public static String[] listPatternMatches(String prefix, String suffix) {
        return listAllLoaderEntries(new String[]{ prefix }, new String[]{ suffix });
    }

    public static String[] listAllLoaderEntries(String[] prefixes, String[] suffixes) {
        // A LinkedHashSet drops names returned by more than one loader while keeping the order of
        // first appearance, so earlier loaders decide the order.
        Set<String> results = new LinkedHashSet<String>();
        ResourceLoader2[] loaders = Log.getResourceLoaders();
        for (int i = 0; i < loaders.length; i++)
            results.addAll(Arrays.asList(listMatching(loaders[i], prefixes, suffixes, null)));
        return results.toArray(new String[results.size()]);
    }
}
