/*
 * A step in a chain of image processors for a profile texture. applyFilter passes the image down
 * the chain. flush flushes the rest of the chain first, then reports the texture's type, location
 * and data to the completion callback.
 */
package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.awt.image.BufferedImage;

public class SkinTextureTask implements ImageProcessor {
    public SkinLoader skinLoader;
    public SkinRequest skinRequest;
    public MinecraftProfileTexture texture;
    public MinecraftProfileTexture.Type textureType;
    public SkinTextureCallback onComplete;
    public ImageProcessor nextTask;
    public SkinCache2 profileSource;
    public ResourceLocation skinSource;

    @Override
    public void flush() {
        if (this.nextTask != null) {
            // The rest of the chain is flushed before this task's callback runs. That way, later
            // tasks finish before this texture is reported.
            this.nextTask.flush();
        }

        if (this.onComplete != null) {
            this.onComplete.complete(this.textureType, this.skinSource, this.texture);
        }
    }

    @Override
    public BufferedImage applyFilter(BufferedImage image) {
        // With no next task, the image is returned unchanged. This task itself does not alter
        // pixels.
        if (this.nextTask != null) {
            image = this.nextTask.applyFilter(image);
        }

        return image;
    }

    public SkinTextureTask(SkinCache2 profileSource, ImageProcessor nextTask, SkinTextureCallback onComplete, MinecraftProfileTexture.Type textureType, ResourceLocation skinSource, MinecraftProfileTexture texture) {
        // skinLoader and skinRequest are not set here and stay null.
        this.profileSource = profileSource;
        this.nextTask = nextTask;
        this.onComplete = onComplete;
        this.textureType = textureType;
        this.skinSource = skinSource;
        this.texture = texture;
    }
}
