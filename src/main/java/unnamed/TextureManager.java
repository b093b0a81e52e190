package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * The client's GL textures, one a location ("namespace:path", as a location's toString gives it).
 * A location's art is read the first time it is bound: from the chosen resource packs, the assets folder, the game folder's
 * assets, then the classpath; art that none holds is a blank transparent placeholder, since the
 * game's art is not shipped.
 */
public class TextureManager {
    public static final Logger LOGGER = LogManager.getLogger();

    /** GL texture ids by location key. */
    public Map<String, Integer> textureIds = new HashMap<>();
    /** Texture objects handed in by loadTexture, by location key. */
    public Map<String, Object> textures = new HashMap<>();

    public void bindTexture(Object location) {
        GlStateCache.bindTexture(getTextureId(location));
    }

    public void bind(Object location) {
        bindTexture(location);
    }

    /** Binds a location's texture, under the names the screens call it by. */
    public void drawText(Object location) {
        bindTexture(location);
    }

    public void setLocation(Object location) {
        bindTexture(location);
    }

    public void setPass(Object location) {
        bindTexture(location);
    }

    public void setTexture(Object location) {
        bindTexture(location);
    }

    /** The texture of a location, whose filtering a render pass changes and then restores. */
    public Texture getTexture(Object location) {
        return this.handles.computeIfAbsent(String.valueOf(location), key -> new Texture(getTextureId(location)));
    }

    public Map<String, Texture> handles = new HashMap<>();

    /**
     * A GL texture's filtering: blurred (linear) or sharp (nearest, as uploaded). No mipmap levels
     * are uploaded, so the mipmap flag is kept but samples the one level.
     */
    public static class Texture {
        public int id;
        public boolean blur;
        public boolean mipmap;
        public boolean savedBlur;
        public boolean savedMipmap;

        public Texture(int id) {
            this.id = id;
        }

        /** Sets the filtering, keeping the one before for restoreFiltering. */
        public void setFiltering(boolean blur, boolean mipmap) {
            this.savedBlur = this.blur;
            this.savedMipmap = this.mipmap;
            this.apply(blur, mipmap);
        }

        public void restoreFiltering() {
            this.apply(this.savedBlur, this.savedMipmap);
        }

        public void apply(boolean blur, boolean mipmap) {
            this.blur = blur;
            this.mipmap = mipmap;
            int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST;
            GlStateCache.bindTexture(this.id);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        }
    }

    /** The binding state the particles bind through: the manager itself. */
    public TextureManager getTextureState() {
        return this;
    }

    /** Registers a texture object under a location and uploads the location's art. */
    public boolean loadTexture(Object location, Object texture) {
        String key = String.valueOf(location);
        this.textures.put(key, texture);
        this.textureIds.remove(key);
        return getTextureId(location) != 0;
    }

    /** The GL id of a location's texture, uploading its art (or the placeholder) on first use. */
    public int getTextureId(Object location) {
        String key = String.valueOf(location);
        Integer id = this.textureIds.get(key);
        if (id == null) {
            id = upload(readImage(key));
            this.textureIds.put(key, id);
        }
        return id;
    }

    /** Reads "namespace:path" as assets/namespace/path; null when no folder or jar holds it. */
    public BufferedImage readImage(String key) {
        int colon = key.indexOf(':');
        String namespace = colon > 0 ? key.substring(0, colon) : "minecraft";
        String path = "assets/" + namespace + "/" + key.substring(colon + 1);
        try {
            ParticleApi client = ParticleApi.getInstance();
            if (client != null && client.getResourceManager() != null) {
                // the chosen resource packs first
                try (InputStream in = client.getResourceManager().lookup(new ResourceLocation(key)).openStream()) {
                    return ImageIO.read(in);
                } catch (IOException | RuntimeException notInPacks) {
                }
            }
            if (client != null) {
                if (client.config != null && client.config.directories != null && client.config.directories.assetsDir != null) {
                    File file = new File(client.config.directories.assetsDir.getParentFile(), path);
                    if (file.isFile()) {
                        return ImageIO.read(file);
                    }
                }
                if (client.rootDir != null) {
                    File file = new File(client.rootDir, path);
                    if (file.isFile()) {
                        return ImageIO.read(file);
                    }
                }
            }
            try (InputStream in = TextureManager.class.getResourceAsStream("/" + path)) {
                if (in != null) {
                    return ImageIO.read(in);
                }
            }
        } catch (IOException e) {
            LOGGER.warn("Could not read texture " + key, e);
        }
        return null;
    }

    /** Uploads an image as a new GL texture; null gives a 16 by 16 transparent placeholder. */
    public int upload(BufferedImage image) {
        int width = image != null ? image.getWidth() : 16;
        int height = image != null ? image.getHeight() : 16;
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
        if (image != null) {
            int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
            for (int pixel : argb) {
                pixels.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
            }
        } else {
            pixels.put(new byte[width * height * 4]);
        }
        pixels.flip();
        int id = GL11.glGenTextures();
        GlStateCache.bindTexture(id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return id;
    }
}
