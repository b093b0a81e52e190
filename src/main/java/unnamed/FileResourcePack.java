/*
 * Serves resources by path, looking first for a file under a base directory and otherwise opening
 * a classpath resource. resourceExists opens the classpath stream and stores it with its path, and
 * getInputStream hands that stream out when asked for the same path; for any other path it closes
 * the stream and opens the disk file instead. Both calls share this one mutable cached stream
 * without locking.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public class FileResourcePack implements ResourceLoader2 {

    public File baseDir;
    public InputStream stream;
    private String streamPath;
    public ForwardingResolver resolver;
    public ForwardingStateWrapper state;
    public StringNode node;
    public static Set domains = ImmutableSet.of(ClientStrings.STRINGS[~0x6431 & 0x43cf]);

    public FileResourcePack(File baseDir) {
        this.baseDir = baseDir;
        this.baseDir.mkdirs();
    }

    @Override
    public boolean resourceExists(ResourceLocation location) {
        if(new File(this.baseDir, location.getPath()).exists()) {
            // 0x4221 & 5 is 1, so this is true, and a file on disk takes precedence over the
            // classpath.
            return (0x4221 & 5) != 0;
        } else {
            // Keeps the opened stream for a later getInputStream call for the same location;
            // a stream left over from an earlier check is closed first.
            this.discardStream();
            this.stream = FileResourcePack.class.getResourceAsStream(ClientStrings.STRINGS[~0x7822 & 0x3ce] + location.getPath());
            this.streamPath = location.getPath();
            // The first constant gives 1 (true) and the second gives 0 (false), so this returns
            // whether the classpath stream opened.
            return this.stream != null?(0x2285 & 0x1843) != 0:(0x4891 & 2) != 0;
        }
    }

    @Override
    public InputStream getInputStream(ResourceLocation le) {
        try {
            // hand out the stream opened by resourceExists only once
            if(this.stream != null && le.getPath().equals(this.streamPath)) {
                InputStream cached = this.stream;
                // Clearing the field passes ownership to the caller, so a later discardStream
                // cannot close a stream still in use.
                this.stream = null;
                return cached;
            } else {
                this.discardStream();
                // A missing file raises FileNotFoundException, which is rethrown unchecked through
                // sneakyThrow.
                return new FileInputStream(new File(this.baseDir, le.getPath()));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Tagged loadTagged(TagReader reader, String name) {
        return null;
    }

    @Override
    public BufferedImage loadImage() {
        return null;
    }

    @Override
    public Set getEntries() {
        // Returns the same shared one-element immutable set on every call.
        return domains;
    }

    @Override
    public String getName() {
        return ClientStrings.STRINGS[0x7dd & 0x33cd];
    }

    private void discardStream() {
        if(this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException ignored) {
            }
            this.stream = null;
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
