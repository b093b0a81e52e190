/*
 * Resource pack backed by a plain folder. Resource paths resolve against the folder kept in
 * setLocation, reads go through a buffered file stream, and existence checks require a regular
 * file. getEntries lists the subfolders of one fixed child folder, warns about names that are not
 * all lowercase, and keeps the rest after cutting them with substring.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Set;

import org.apache.commons.io.filefilter.DirectoryFileFilter;

public class FileResourceLoader extends ResourcePack3
{
    public PackMetadata metadata;
    public PackIcon icon;
    public PackFormat format;
    /** The pack's folder (the base's file). */
    public File setLocation;

    public FileResourceLoader(final File file) {
        super(file);
        this.setLocation = file;
    }
    
    @Override
    public InputStream openResource(final String s) {
        try {
            // Any failure, such as a missing file, is rethrown as the same throwable without being
            // wrapped or declared.
            return new BufferedInputStream(new FileInputStream(new File(this.setLocation, s)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public boolean hasResource(final String s) {
        // Directories and missing paths both give false.
        return new File(this.setLocation, s).isFile();
    }
    
    @Override
    public Set getEntries() {
        final Set hashSet = Sets.newHashSet();
        final File file = new File(this.setLocation, FieldStrings.strings[~0x6c93 & 0x637d]);
        if (file.isDirectory()) {
            final File[] listFiles = file.listFiles((java.io.FileFilter) DirectoryFileFilter.DIRECTORY);
            for (int length = listFiles.length, i = 0x468c & 0x2940; i < length; ++i) {
                final String relativePath = relativePath(file, listFiles[i]);
                // A name that changes when lowercased, such as one with capitals, is only logged
                // and left out of the set.
                if (!relativePath.equals(relativePath.toLowerCase())) {
                    this.logWarning(relativePath);
                }
                else {
                    hashSet.add(relativePath.substring(0x6a1a & 0x1400, relativePath.length() - (~0x7ffc & 0x2801)));
                }
            }
        }
        return hashSet;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // return type only lets callers write a throw statement.
        throw (T) thrown;
    }
}
