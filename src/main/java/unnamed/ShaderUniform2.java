package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

public class ShaderUniform2 extends ShaderUniform
{
    public Factory location;
    public PartialTicks program3;
    public float[] values;
    
    public float[] getValues() {
        return this.values;
    }
    
    /**
     * Skips the GL upload when the location is negative or all four values match the cached copy.
     * The cache changes only after a successful-path upload.
     */
    public void set(final float x, final float y, final float z, final float w) {
        if (this.getLocation() >= 0 && (this.values[0] != x || this.values[1] != y || this.values[2] != z || this.values[3] != w)) {
            ARBShaderObjects.glUniform4fARB(this.getLocation(), x, y, z, w);
            DisplayBootstrap.checkGlError(this.getName());
            this.values[0] = x;
            this.values[1] = y;
            this.values[2] = z;
            this.values[3] = w;
        }
    }
    
    public ShaderUniform2(final String name) {
        super(name);
        this.values = new float[4];
    }
    
    @Override
    public void onUniformChanged() {
        // Because of this reset, a later set(0, 0, 0, 0) is skipped as unchanged.
        this.values[0] = 0.0f;
        this.values[1] = 0.0f;
        this.values[2] = 0.0f;
        this.values[3] = 0.0f;
    }
}
