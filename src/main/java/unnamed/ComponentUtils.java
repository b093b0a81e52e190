/*
 * Converts resource locations to and from plain strings, Gson JSON elements and tags, with pooled
 * strings as the separators, prefixes and namespaces. A MultiComponent is handled as a list: the
 * JSON and tag readers take the first entry as its own string and the rest as siblings, while the
 * writers emit only its siblings. composeImage stacks the images named by a MultiComponent's
 * siblings into one encoded image resource.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.imageio.ImageIO;

public class ComponentUtils {

    /**
     * An empty path gives null. A path that already contains the STRINGS[0x120] marker is passed
     * to fromString unchanged. Otherwise the path is placed under the TEXTS[0x309] namespace,
     * after a prefix built from defaultNamespace when the path lacks the STRINGS[0x4] separator.
     */
    public static ResourceLocation fromPrefixedString(final String path,
            final String defaultNamespace) {
        if (path.isEmpty()) {
            return null;
        }

        if (path.indexOf(StringPool.STRINGS[0x120]) == -1) {
            final String namespace = path.indexOf(StringPool.STRINGS[0x4]) == -1
                    ? defaultNamespace + StringPool.STRINGS[0x4] : StringPool.STRINGS[0x5];

            return fromTypedString(TextPool.TEXTS[0x309], namespace + path);
        }

        return fromString(path);
    }

    public static ResourceSource composeImage(final MultiComponent location)
            throws IOException {
        if (location.siblings.isEmpty()) {
            throw new IOException(TextPool.TEXTS[0x306]);
        }

        try {
            final Resolver pack = ParticleApi.getInstance().getResolver();
            final BufferedImage image;
            try (InputStream stream =
                    pack.lookup((ResourceLocation) location.siblings.get(0)).openStream()) {
                image = ImageIO.read(stream);
            }
            final Graphics graphics = image.getGraphics();

            // Every further sibling is drawn over the first image; unreadable ones are skipped
            for (int i = 1; i < location.siblings.size(); i++) {
                final ResourceLocation child = (ResourceLocation) location.siblings.get(i);
                try (InputStream stream = pack.lookup(child).openStream()) {
                    graphics.drawImage(ImageIO.read(stream), 0, 0,
                            null);
                } catch (final Exception e) {
                    continue;
                }
            }

            graphics.dispose();
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The composite is re-encoded in memory in the TEXTS[0x25d] format and handed over as
            // a byte stream, so no file is written.
            ImageIO.write(image, TextPool.TEXTS[0x25d], output);

            return new JsonMetadataResource(TextPool.TEXTS[0x307],
                    location, new ByteArrayInputStream(output.toByteArray()), null, null);
        } catch (final IOException e) {
            // IOExceptions pass through as they are; every other failure is rewrapped as an
            // IOException, keeping only its message.
            throw e;
        } catch (final Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    public static JsonElement toJsonElement(
            final ResourceLocation location) {
        // Only the siblings are written, not the MultiComponent's own string, and each sibling is
        // flattened with toString. A null location becomes JsonNull rather than null.
        if (location instanceof MultiComponent) {
            final MultiComponent multi = (MultiComponent) location;
            final JsonArray array = new JsonArray();
            for (final ResourceLocation child : (List<ResourceLocation>) multi.siblings) {
                array.add(new JsonPrimitive(child.toString()));
            }
            return array;
        }

        return location != null ? new JsonPrimitive(location.toString()) : JsonNull.INSTANCE;
    }

    public static ResourceLocation copyComponent(
            final ResourceLocation location) {
        if (location instanceof MultiComponent) {
            final MultiComponent multi = (MultiComponent) location;
            final MultiComponent copy = new MultiComponent(multi.toString());
            // The constructor may already have filled the sibling list, so it is cleared before
            // the source's siblings are added. The new list holds the same sibling objects, not
            // copies of them.
            copy.siblings.clear();
            copy.siblings.addAll(multi.siblings);
            return copy;
        }

        return location != null ? fromString(location.toString()) : null;
    }

    public static String toPlainText(final ResourceLocation location) {
        if (location == null) {
            return StringPool.STRINGS[0x5];
        }

        // For locations in the TEXTS[0x309] namespace, only the last segment of the path after
        // STRINGS[0x4] is returned. split treats the separator as a regex. Any other location is
        // returned whole via toString.
        if (location.getNamespace().equals(TextPool.TEXTS[0x309])) {
            final String path = location.getPath();
            final String[] pieces = path.split(StringPool.STRINGS[0x4]);
            return pieces[pieces.length - 1];
        }

        return location.toString();
    }

    /**
     * A path that starts with the TEXTS[0x308] prefix loses its first 18 characters, and the
     * TEXTS[0x309] string is put in their place. Any other path is passed to ResourceLocation as
     * it is.
     */
    public static ResourceLocation fromString(final String path) {
        return new ResourceLocation(path.startsWith(TextPool.TEXTS[0x308]) ? TextPool.TEXTS[0x309]
                + path.substring(18) : path);
    }

    public static ResourceLocation fromJson(final JsonElement element) {
        // An array needs a primitive first element; an empty array or one that starts with a
        // non-primitive gives null, and so do JsonNull and JSON objects.
        if (element.isJsonArray()) {
            final JsonArray array = element.getAsJsonArray();
            final int size = array.size();
            if (size > 0) {
                final JsonElement first = array.get(0);
                if (first.isJsonPrimitive()) {
                    final MultiComponent multi = new MultiComponent(first.getAsString());
                    for (int i = 1; i < size; i++) {
                        // Siblings are read recursively, so a nested array becomes a nested
                        // MultiComponent and an unreadable element becomes a null sibling.
                        multi.siblings.add(fromJson(array.get(i)));
                    }
                    return multi;
                }
            }
        } else if (element.isJsonPrimitive()) {
            return fromString(element.getAsString());
        }
        return null;
    }

    /**
     * Mirrors toJsonElement for tags, except that a null location gives null instead of a null
     * marker.
     */
    public static Tag toBuilder(final ResourceLocation location) {
        if (location instanceof MultiComponent) {
            final MultiComponent multi = (MultiComponent) location;
            final ListTag builder = new ListTag();
            for (final ResourceLocation child : (List<ResourceLocation>) multi.siblings) {
                builder.add(new StringTag3(child.toString()));
            }
            return builder;
        }
        return location != null ? new StringTag3(location.toString()) : null;
    }

    public static ResourceLocation fromTypedString(final String type,
            final String path) {
        // The type string becomes the namespace, except that TEXTS[0x30a] is mapped to
        // TEXTS[0x309].
        return new ResourceLocation(type.equals(TextPool.TEXTS[0x30a]) ? TextPool.TEXTS[0x309]
                : type, path);
    }

    /**
     * An empty ListTag or any other tag type gives null; list children are always read as strings.
     */
    public static ResourceLocation fromBuilder(final Tag builder) {
        if (builder instanceof ListTag) {
            final ListTag builderList = (ListTag) builder;
            if (!builderList.isEmpty()) {
                final MultiComponent multi =
                        new MultiComponent(builderList.getString(0));
                int i = 1;
                for (; i < builderList.size(); i++) {
                    // Unlike fromJson, children are not read recursively: each one goes straight
                    // through fromString.
                    multi.siblings.add(fromString(builderList.getString(i)));
                }
                return multi;
            }
        } else if (builder instanceof StringTag3) {
            return fromString(((StringTag3) builder).getString());
        }
        return null;
    }

    public WhitelistStore source;
    public ShaderLog buffer;
    public CryptoUtils sink;
}
