package unnamed;

import com.google.common.collect.Sets;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** A resource pack packed in a zip file; the zip is opened on first use and kept open. */
public class ArchiveResourceLoader extends ResourcePack3 {
    public ZipFile zipFile;

    public ArchiveResourceLoader(File file) {
        super(file);
    }

    public ZipFile getZipFile() throws IOException {
        if (this.zipFile == null) {
            this.zipFile = new ZipFile(this.file);
        }
        return this.zipFile;
    }

    @Override
    public InputStream openResource(String name) {
        // Like the folder pack, a missing entry's checked exception reaches the caller unwrapped.
        try {
            ZipFile zip = this.getZipFile();
            ZipEntry entry = zip.getEntry(name);
            if (entry == null) {
                throw new ResourceNotFoundException(this.file, name);
            }
            return zip.getInputStream(entry);
        } catch (Throwable thrown) {
            throw ArchiveResourceLoader.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean hasResource(String name) {
        try {
            return this.getZipFile().getEntry(name) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** The names of the folders directly under the pack's root resource folder. */
    public Set getEntries() {
        Set names = Sets.newHashSet();
        String root = FieldStrings.strings[~0x6c93 & 0x637d];
        if (!root.endsWith("/")) {
            root = root + "/";
        }
        try {
            Enumeration<? extends ZipEntry> entries = this.getZipFile().entries();
            while (entries.hasMoreElements()) {
                String path = entries.nextElement().getName();
                if (path.startsWith(root)) {
                    String rest = path.substring(root.length());
                    int slash = rest.indexOf('/');
                    if (slash > 0) {
                        String folder = rest.substring(0, slash);
                        // Folder names with uppercase letters are logged and left out.
                        if (folder.equals(folder.toLowerCase())) {
                            names.add(folder);
                        } else {
                            this.logWarning(folder);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An unreadable zip has no folders.
        }
        return names;
    }
}
