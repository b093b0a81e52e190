/*
 * Base for a resource pack backed by a File, where subclasses supply openResource and hasResource
 * for in-pack path strings. The shared methods turn a ResourceLocation into such a path with
 * describeLocation and then delegate. Metadata is read by parsing a stream from openResource as
 * JSON and handing one named section to a TagReader. The pack image goes through
 * TextureUtil.readImage, and the pack's name is the file's name.
 */
package unnamed;

import java.io.IOException;

import com.google.common.base.Charsets;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ResourcePack3 implements ResourceLoader2
{
    public static String sourceTag = "CL_00001072";
    public static Logger logger;
    public File file;
    public Layout packName;
    public NodeVisitor location;
    public RenderTexture metadata;
    public RenderRegistry loader;

    /**
     * Uses URI relativization; if target is not under base, relativize returns target's URI
     * unchanged, so its full path comes back.
     */
    public static String relativePath(final File base, final File target) {
        return base.toURI().relativize(target.toURI()).getPath();
    }

    public ResourcePack3(final File file) {
        this.file = file;
    }

    /**
     * Logs a warning with the given string and this pack's file as the format arguments.
     */
    public void logWarning(final String resourcePackFileIn) {
        ResourcePack3.logger.warn(StringTable5.strings[~0x5dd1 & 0xb8e], new Object[] { resourcePackFileIn, this.file });
    }

    @Override
    public boolean hasResourceFor(final ResourceLocation location) {
        return this.hasResource(describeLocation(location));
    }

    public abstract InputStream openResource(final String p0);

    /**
     * Any runtime failure during parsing, such as malformed JSON or a top level that is not an
     * object, is rethrown as JsonParseException. The reader is closed in every case, and closing
     * it also closes the stream the caller passed in.
     */
    public static Tagged parseMetadata(final TagReader metadataSerializer, final InputStream stream, final String section) {
        JsonObject json = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8));
            json = new JsonParser().parse(reader).getAsJsonObject();
        }
        catch (RuntimeException e) {
            throw new JsonParseException(e);
        }
        finally {
            IOUtils.closeQuietly(reader);
        }
        // Runs only after the reader is closed, so loadMetadata works on the parsed tree alone;
        // section selects which part of it is deserialized.
        return metadataSerializer.loadMetadata(section, json);
    }

    public abstract boolean hasResource(final String p0);

    // Builds the path of a resource inside the pack.
    public static String describeLocation(final ResourceLocation location) {
        // The format string and the first argument come from StringTable5; the namespace and path
        // follow it as further format arguments.
        return String.format(StringTable5.strings[0x420e & 0x3a0c], new Object[] { StringTable5.strings[~0x5da2 & 0xeaf], location.getNamespace(), location.getPath() });
    }

    @Override
    public InputStream openStream(final ResourceLocation location) {
        return this.openResource(describeLocation(location));
    }

    @Override
    public Tagged loadTagged(final TagReader metadataSerializer, final String prefix) {
        // Reads a fixed metadata entry from the pack; prefix chooses the JSON section that
        // metadataSerializer loads.
        return parseMetadata(metadataSerializer, this.openResource(StringTable5.strings[0x664f & ~0x6df0]), prefix);
    }

    @Override
    public BufferedImage loadImage() throws IOException {
        // Decodes a fixed pack entry as an image; IOException from reading goes to the caller.
        return TextureUtil.readImage(this.openResource(StringTable5.strings[~0x45cf & 0x398]));
    }

    @Override
    public String getName() {
        return this.file.getName();
    }

    static {
        // The logger is created once at class load, before any instance can log a warning.
        ResourcePack3.logger = LogManager.getLogger();
    }
}
