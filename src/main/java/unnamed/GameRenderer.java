package unnamed;

/**
 * The game renderer's post-processing: the shader a screen asks for (loadShader) is kept as the
 * active shader group until it is stopped. Plain stand-in for the post-processing pipeline: the
 * group's file is not read and its programs are not built, so a loaded group has no passes and
 * draws nothing over the frame.
 */
public class GameRenderer {
    public ShaderGroup shaderGroup;

    public void loadShader(ResourceLocation location) {
        this.shaderGroup = new ShaderGroup();
    }

    public boolean isShaderActive() {
        return this.shaderGroup != null;
    }

    public ShaderGroup getShaderGroup() {
        return this.shaderGroup;
    }

    public void stopUseShader() {
        this.shaderGroup = null;
    }

    /** Moves on to the next post-processing shader; the stand-in keeps no list of them, so the active one is turned off. */
    public void reload() {
        this.stopUseShader();
    }

    /** The group's frame buffers follow the window size; the stand-in's group has none. */
    public void updateShaderGroupSize(int width, int height) {
    }

    /** One frame of the world as the view entity sees it, then the HUD; the client's loop calls it while a world is loaded. */
    public void renderFrame(float partialTicks) {
    }
}
