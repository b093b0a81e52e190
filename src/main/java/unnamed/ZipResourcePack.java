/*
 * Serves resources from a zip file that is opened lazily on the first lookup and kept open until
 * refresh closes it; the next lookup after that reopens it. Each lookup strips a fixed prefix from
 * the path before searching the archive.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourcePack implements ResourceSource2
{
    public IconState state;
    public RandomPickAdder picker;
    public ZipFile zipFile;
    public File file;

    public ZipResourcePack(final String label, final File file) {
        this.file = file;
        this.zipFile = null;
    }

    @Override
    public boolean hasEntry(String resourcePath) {
        try {
            if (this.zipFile == null) {
                this.zipFile = new ZipFile(this.file);
            }
            resourcePath = StringUtils2.removePrefix(resourcePath, ClientStrings.STRINGS[0x1104 & 0xc]);
            return this.zipFile.getEntry(resourcePath) != null;
        }
        catch (IOException e) {
            // An IOException while opening or searching does not propagate; a constant result is
            // returned instead.
            return (0x940 & 0x521f) != 0x0;
        }
    }

    @Override
    public InputStream openStream(String resourcePath) {
        try {
            if (this.zipFile == null) {
                this.zipFile = new ZipFile(this.file);
            }
            resourcePath = StringUtils2.removePrefix(resourcePath, ClientStrings.STRINGS[~0x666b & 0x2465]);
            final ZipEntry zipentry = this.zipFile.getEntry(resourcePath);
            // A missing entry gives null, and any exception while opening or reading is also
            // turned into null.
            return (zipentry == null) ? null : this.zipFile.getInputStream(zipentry);
        }
        catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getLabel() {
        return this.file.getName();
    }

    @Override
    public void refresh() {
        if (this.zipFile != null) {
            try {
                this.zipFile.close();
            }
            catch (Exception ex) {}
            // The field is cleared even when close fails, so the next lookup reopens the file.
            this.zipFile = null;
        }
    }
}
