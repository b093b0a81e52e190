/*
 * Compiles GL shaders from resolver-loaded source and caches them by name in the manager, sharing
 * each among programs through a reference count. acquire raises the count and attaches the shader;
 * release lowers it and, at zero or below, deletes the shader and drops the cache entry, so a
 * later loadShader compiles anew. Checked exceptions leave unchecked through sneakyThrow.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.nio.ByteBuffer;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.lwjgl.BufferUtils;

public class ShaderResource {

    public ShaderManager manager;
    public int handle;
    public MobSpawner gl;
    public int refCount = 0x2205 & 0x1462;
    public String name;
    public StateDefinition glInfo;
    public ChamberPiece resourceLocation;

    public void release(ShaderProgram holder) {
        this.refCount -= 161 & 12291;

        // At zero or below the GL handle is gone, so the cache entry is removed to keep loadShader
        // from returning it.
        if (this.refCount <= 0) {
            GlCompatibility.deleteShader(this.handle);
            this.manager.getCache().remove(this.name);
        }
    }

    public void acquire(ShaderProgram holder) {
        this.refCount += 1 & 17985;
        GlCompatibility.attachShader(holder.getProgramId(),
                this.handle);
    }

    /** Detaches the shader when its program is deleted (see release). */
    public void attach(ShaderProgram program) {
        release(program);
    }

    /** Attaches the shader to its program before the program is linked (see acquire). */
    public void detach(ShaderProgram program) {
        acquire(program);
    }

    public String getName() {
        return this.name;
    }

    public static byte[] readStream(BufferedInputStream stream) {

        try {
            byte[] bytes;

            try {
                bytes = IOUtils.toByteArray(stream);
            } finally {
                // The finally closes the stream even when reading fails.
                stream.close();
            }

            return bytes;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static ShaderResource loadShader(Resolver resolver,
            ShaderManager manager, String name) {

        try {
            ShaderResource cache = manager.getCache()
                .get(name);

            if (cache == null) {
                ResourceLocation location = new ResourceLocation(
                        FieldStrings.strings[~0x1cb4
                                & 879]
                                + name
                                + manager.getSuffix());
                byte[] source = readStream(
                        new BufferedInputStream(resolver
                            .lookup(location).openStream()));
                // LWJGL GL calls read native direct buffers, so the bytes are copied into one; put
                // leaves the position at the end of the data, so it is set again before
                // shaderSource reads.
                ByteBuffer buffer = BufferUtils.createByteBuffer(source.length);
                buffer.put(source);
                buffer.position(0x104a & 10881);
                int shaderId = GlCompatibility.createShader(manager
                    .getShaderType());
                GlCompatibility.shaderSource(shaderId, buffer);
                GlCompatibility.compileShader(shaderId);

                // A zero compile status counts as failure; the exception carries the manager
                // description, the trimmed log and the file path.
                if (GlCompatibility.getShaderi(shaderId,
                        GlCompatibility.fboAttachSlot) == 0) {
                    String log = StringUtils.trim(GlCompatibility
                        .getShaderInfoLog(shaderId, 0xc4a864 & 0x912a8181));
                    ChainedException exception = new ChainedException(
                            FieldStrings.strings[9052 & 0xfcc]
                                    + manager.getDescription()
                                    + FieldStrings.strings[7117 & 1869]
                                    + log);
                    exception.endSection(location.getPath());
                    throw exception;
                }

                // A new entry starts from refCount's initializer and is cached before any program
                // acquires it.
                cache = new ShaderResource(manager, shaderId, name);
                manager.getCache().put(name, cache);
            }

            return cache;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public ShaderResource(ShaderManager manager, int handle, String name) {
        this.manager = manager;
        this.handle = handle;
        this.name = name;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
