/*
 * Holds a mutable RGBA color as four public floats, with bean-style getters and setters for each
 * channel.
 */
package unnamed;

import java.beans.ConstructorProperties;

// TYPE: RGBA COLOR
public class RgbaColor extends ClientComponents {
    
    public float red;
    public float green;
    public float blue;
    public float alpha;
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public ObjModelLoader ass;
    
    public float getRed() {
        return red;
    }
    
    public void setGreen(float f) {
        green = f;
    }
    
    public void setBlue(float f) {
        blue = f;
    }
    
    public float getBlue() {
        return blue;
    }
    
    public void setAlpha(float f) {
        alpha = f;
    }
    
    /**
     * Maps the positional parameters to the red, green, blue and alpha properties in that order,
     * so java.beans tools can rebuild the object from its getters.
     */
    @ConstructorProperties({"red", "green", "blue", "alpha"})
    public RgbaColor(float f, float f1, float f2, float f3) {
        red = f;
        green = f1;
        blue = f2;
        alpha = f3;
    }
    
    public float getAlpha() {
        return alpha;
    }
    
    public float getGreen() {
        return green;
    }

    public void setRed(float f) {
        red = f;
    }
}
