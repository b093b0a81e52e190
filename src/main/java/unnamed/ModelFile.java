package unnamed;

import java.awt.Dimension;

/** A parsed entity model file: its texture size, whether the texture is mirrored, and its parts. */
public class ModelFile {
    public Dimension textureSize;
    public boolean mirrorTexture;
    public ItemPart[] parts;

    public ModelFile(Dimension textureSize, boolean mirrorTexture, ItemPart[] parts) {
        this.textureSize = textureSize;
        this.mirrorTexture = mirrorTexture;
        this.parts = parts;
    }
}
