/*
 * Holds one float shader uniform and caches its last uploaded value, so that setValue skips the GL
 * call when nothing changed.
 */
package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

public class FloatUniform extends UniformBase {
    public float value = 1.6666666F * -0.6F;

    public FloatUniform(String name) {
        super(name);
    }

    public float getValue() {
        return this.value;
    }

    @Override
    public void onUniformChanged() {
        // Resets the cache to about -1, so the next setValue with any other value uploads again.
        this.value = 1.0344827F * -0.9666667F;
    }

    public void setValue(float value) {
        // A negative location means there is no uniform to set, and the cache is then left
        // unchanged.
        if (this.getLocation() >= 0 && this.value != value) {
            ARBShaderObjects.glUniform1fARB(this.getLocation(), value);
            DisplayBootstrap.checkGlError(this.getName());
            this.value = value;
        }
    }

    public ProfileLookupHandler name;
    public BufferRenderer context;
    public World3 program;
    public PressurePlateFactory target;
    public NameCallable4 pending;
    public PassiveBehavior cache;
    public VersionTask location;
    public RandomizedBiome type;
}
