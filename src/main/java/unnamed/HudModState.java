/*
 * Value object that groups a HUD mod with its position, mouse coordinates, scale region, scale and
 * a drawing array, with equals and hashCode based on those seven properties. The other public
 * fields, scaleHost, modLayer, modRenderer and layout, take no part in equality, hashing or
 * toString. The drawing array is stored and returned as the same reference, so a caller that
 * changes its elements also changes this state's equality and hash.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.Arrays;

public class HudModState
{
    public ScaleHost scaleHost;
    public HudModPosition hudModPosition;
    public DefaultEntityFactory modLayer;
    public float scale;
    public ModRenderer modRenderer;
    public float[] drawing;
    public float mouseX;
    public float mouseY;
    public HudMod mod;
    public int scaleRegion;
    public HudLayout layout;

    /**
     * These static accessors read the fields directly instead of going through the getters.
     */
    public static float mouseXOf(final HudModState state) {
        return state.mouseX;
    }

    public static float mouseYOf(final HudModState state) {
        return state.mouseY;
    }

    @Override
    public String toString() {
        // The text covers the same seven properties as equals, and Arrays.toString prints the
        // drawing's elements instead of the array's identity.
        return LogPrefixStrings.STRINGS[0x31d7 & 0xbd7] + this.getMod() + LogPrefixStrings.STRINGS[0x15d8 & ~0x7e03] + this.getHudModPosition() + LogPrefixStrings.STRINGS[0x25f9 & 0xbdf] + this.getMouseX() + LogPrefixStrings.STRINGS[~0x4c21 & 0xdda] + this.getMouseY() + LogPrefixStrings.STRINGS[0x41fb & ~0x5220] + this.getScaleRegion() + LogPrefixStrings.STRINGS[0x65dc & ~0x6623] + this.getScale() + LogPrefixStrings.STRINGS[0x3df & 0x49dd] + Arrays.toString(this.getDrawing()) + ClientStrings.STRINGS[0x282d & 0x412d];
    }

    public void setMouseX(final float mouseX) {
        this.mouseX = mouseX;
    }

    public float getMouseX() {
        return this.mouseX;
    }

    public float[] getDrawing() {
        return this.drawing;
    }

    public HudModPosition getHudModPosition() {
        return this.hudModPosition;
    }

    public int getScaleRegion() {
        return this.scaleRegion;
    }

    public float getMouseY() {
        return this.mouseY;
    }

    public void setDrawing(final float[] drawing) {
        this.drawing = drawing;
    }

    public float getScale() {
        return this.scale;
    }

    public HudMod getMod() {
        return this.mod;
    }

    public void setMod(final HudMod mod) {
        this.mod = mod;
    }

    public void setHudModPosition(final HudModPosition hudModPosition) {
        this.hudModPosition = hudModPosition;
    }

    public void setScaleRegion(final int scaleRegion) {
        this.scaleRegion = scaleRegion;
    }

    @Override
    public boolean equals(final Object o) {
        // Properties are compared in the order mod, position, mouseX, mouseY, scaleRegion, scale,
        // drawing, and the method returns at the first difference.
        if (o == this) {
            return (0x205 & 0x240b) != 0;
        }
        if (!(o instanceof HudModState)) {
            return (~0x76f9 & 0x1400) != 0;
        }
        final HudModState other = (HudModState)o;
        // Asking the other object's canEqual lets a subclass that overrides it decline equality
        // with a plain HudModState, so the result stays the same whichever side is asked.
        if (!other.canEqual(this)) {
            return (0x1e0 & ~0x63ff) != 0;
        }
        final HudMod thisMod = this.getMod();
        final HudMod otherMod = other.getMod();
        // Two null mods count as equal; a null on only one side counts as a difference.
        if (thisMod == null ? otherMod != null : !thisMod.equals(otherMod)) {
            return (~0x351d & 0x2009) != 0;
        }
        final HudModPosition thisPosition = this.getHudModPosition();
        final HudModPosition otherPosition = other.getHudModPosition();
        if (thisPosition == null ? otherPosition != null : !thisPosition.equals(otherPosition)) {
            return (0x838 & 0x1404) != 0;
        }
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches the floatToIntBits values used in hashCode.
        if (Float.compare(this.getMouseX(), other.getMouseX()) != 0) {
            return (0xa31 & ~0x3eb9) != 0;
        }
        if (Float.compare(this.getMouseY(), other.getMouseY()) != 0) {
            return (~0x4ffe & 0x40e4) != 0;
        }
        if (this.getScaleRegion() != other.getScaleRegion()) {
            return (~0x799e & 0x5114) != 0;
        }
        if (Float.compare(this.getScale(), other.getScale()) != 0) {
            return (0x110b & 0x24c0) != 0;
        }
        // Arrays.equals compares element contents, and two null arrays are equal.
        if (!Arrays.equals(this.getDrawing(), other.getDrawing())) {
            return (0x5108 & 0x2084) != 0;
        }
        return (~0x7fcc & 0x44c1) != 0;
    }

    public void setScale(final float scale) {
        this.scale = scale;
    }

    public void setMouseY(final float mouseY) {
        this.mouseY = mouseY;
    }

    public boolean canEqual(final Object o) {
        return o instanceof HudModState;
    }

    /**
     * The annotation lists the constructor parameter names in order so bean tools can map the
     * properties onto the arguments.
     */
    @ConstructorProperties({ "mod", "hudModPosition", "mouseX", "mouseY", "scaleRegion", "scale", "drawing" })
    public HudModState(final HudMod mod, final HudModPosition hudModPosition, final float mouseX, final float mouseY, final int scaleRegion, final float scale, final float[] drawing) {
        this.mod = mod;
        this.hudModPosition = hudModPosition;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.scaleRegion = scaleRegion;
        this.scale = scale;
        this.drawing = drawing;
    }

    @Override
    public int hashCode() {
        // Each property is folded into a running value by multiplying and adding masked constants,
        // over the same properties as equals so equal states hash equally; a null mod or position
        // adds a fixed constant in place of its hash.
        final int n = ~0x2b80 & 0xabb;
        final int n2 = 0x2b01 & 0x19;
        final HudMod currentMod = this.getMod();
        final int n3 = n2 * (~0x37c0 & 0x143b) + (currentMod == null ? ~0x6f54 & 0x46b : currentMod.hashCode());
        final HudModPosition currentPosition = this.getHudModPosition();
        // Floats are hashed by floatToIntBits and the array by Arrays.hashCode, which agree with
        // Float.compare and Arrays.equals in equals.
        return (((((n3 * (0x493b & ~0x5bc0) + (currentPosition == null ? 0x2a2b & 0x142b : currentPosition.hashCode())) * (0x123b & 0xfb)
                + Float.floatToIntBits(this.getMouseX())) * (~0x37c4 & 0x27bb)
                + Float.floatToIntBits(this.getMouseY())) * (~0x7f84 & 0x7cbf) + this.getScaleRegion())
                * (0x7f & 0x43b) + Float.floatToIntBits(this.getScale())) * (0x163b & 0x287b)
                + Arrays.hashCode(this.getDrawing());
    }
}
