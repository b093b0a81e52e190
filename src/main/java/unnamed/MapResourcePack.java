/*
 * Resource pack that resolves each ResourceLocation from up to four sources: NativeLoader entries
 * keyed by a namespace-and-path string, the classpath, a map from location strings to files, and
 * finally NativeLoader entries keyed by the bare path. getInputStream tries these in that order
 * and returns the first hit. resourceExists, loadImage and loadTagged each use their own subset of
 * these sources. The domain set and the class tag are static and fixed in the static initializer.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class MapResourcePack implements ResourceLoader2
{
    public static String classTag;
    public ParticleEffect4 defaultPack;
    /**
     * Keys are ResourceLocation.toString() values, and the values are cast to File when read.
     */
    public Map fileMap;
    public static Set resourceDomains;
    
    @Override
    public InputStream getInputStream(final ResourceLocation location) {
        try {
            // getClassResourceStream covers both the NativeLoader namespace lookup and the
            // classpath, so those win over a file-map entry for the same location.
            final InputStream classStream = this.getClassResourceStream(location);
            if (classStream != null) {
                return classStream;
            }
            final InputStream fileStream = this.getFileStream(location);
            if (fileStream != null) {
                return fileStream;
            }
            if (NativeLoader.isAvailable(location.getPath())) {
                return new ByteArrayInputStream(NativeLoader.loadResource(location.getPath()));
            }
            // Reached only when all four sources miss; the checked exception is caught just below
            // and passed to sneakyThrow.
            throw new FileNotFoundException(location.getPath());
        }
        catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only tells the
            // compiler the method ends here. Checked exceptions such as FileNotFoundException
            // leave getInputStream unwrapped, even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public boolean resourceExists(final ResourceLocation location) {
        // The stream is opened only to test it and is closed by try-with-resources. Only the class
        // lookup and the presence of the key are checked here; a mapped file is not checked for
        // existence.
        try (InputStream stream = this.getClassResourceStream(location)) {
            return stream != null || this.fileMap.containsKey(location.toString());
        }
        catch (IOException e) {
            // getClassResourceStream declares no checked exception, so an IOException can come
            // only from close(), which runs only on a non-null stream, so the resource did exist.
            return true;
        }
    }
    
    @Override
    public BufferedImage loadImage() throws IOException {
        // When NativeLoader has the entry, its bytes are decoded with ImageIO; otherwise the image
        // is read from the classpath under a fixed prefix plus the path part of a
        // ResourceLocation.
        return NativeLoader.isAvailable(ButtonTextures.strings[~0x4de3 & 0x350]) ? ImageIO.read(new ByteArrayInputStream(NativeLoader.loadResource(ButtonTextures.strings[0x2310 & 0xe17]))) : TextureUtil.readImage(MapResourcePack.class.getResourceAsStream(ClientStrings.STRINGS[0x2c5 & ~0x7bf3] + new ResourceLocation(ButtonTextures.strings[0x210 & 0x2b1e]).getPath()));
    }
    
    public InputStream getClassResourceStream(final ResourceLocation location) {
        // The NativeLoader key is built as prefix + namespace + separator + path, and the same
        // shape is used again for the classpath name if this check fails.
        if (NativeLoader.isAvailable(FieldStrings.strings[~0x5891 & 0x43ec] + location.getNamespace() + ClientStrings.STRINGS[0x6004 & 0x885] + location.getPath())) {
            return new ByteArrayInputStream(NativeLoader.loadResource(FieldStrings.strings[~0x7483 & 0x3ed] + location.getNamespace() + ClientStrings.STRINGS[6 & 0x6404] + location.getPath()));
        }
        final String resourcePath = ClientStrings.STRINGS[~0x3fac & 0x487] + location.getNamespace() + ClientStrings.STRINGS[0x227 & ~0x5feb] + location.getPath();
        return MapResourcePack.class.getResourceAsStream(ClientStrings.STRINGS[0x4847 & 0x33] + location.getNamespace() + ClientStrings.STRINGS[0x405c & ~0x62d9] + location.getPath());
    }
    
    public InputStream getFileStream(final ResourceLocation location) throws FileNotFoundException {
        final File file = (File) this.fileMap.get(location.toString());
        // Returns null when there is no mapping or the path is not a regular file, so
        // getInputStream moves on to the next source. FileInputStream can still throw if the file
        // cannot be opened.
        return (file != null && file.isFile()) ? new FileInputStream(file) : null;
    }
    
    @Override
    public Tagged loadTagged(final TagReader section, final String sectionName) {
        try {
            // With no asset index entry the built-in metadata is read from the classpath, as loadImage reads the icon.
            File file = (File) this.fileMap.get(ButtonTextures.strings[0x6b0f & 0x64f]);
            return ResourcePack3.parseMetadata(section, file != null ? new FileInputStream(file) : MapResourcePack.class.getResourceAsStream(ClientStrings.STRINGS[0x2c5 & ~0x7bf3] + ButtonTextures.strings[0x6b0f & 0x64f]), sectionName);
        }
        catch (RuntimeException e) {
            // Any failure while parsing yields null, not an exception.
            return null;
        }
        catch (FileNotFoundException e) {
            return null;
        }
    }
    
    @Override
    public String getName() {
        return ClientStrings.STRINGS[0x487b & 0x105e];
    }
    
    public MapResourcePack(final Map map) {
        this.fileMap = map;
    }
    
    @Override
    public Set getEntries() {
        return MapResourcePack.resourceDomains;
    }
    
    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same Throwable object is rethrown as is.
        // At the call site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
    
    static {
        // Immutable two-element set, returned as is by getEntries.
        resourceDomains = ImmutableSet.of(ClientStrings.STRINGS[0x2f6 & 0x6b6], DefaultPackStrings.strings[0x352 & 0x42fb]);
        MapResourcePack.classTag = "CL_00001073";
    }
}
