/*
 * Holds a drag's modifier entity and its x and y amounts as a mutable value object with getters
 * and setters. Equality and hash code use only modifiers, dragX and dragY, so two events that
 * differ only in target compare equal and hash alike.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class DragEvent extends ClientComponents {
    public Entity modifiers;
    public float dragX;
    public SpriteRenderer target;
    public float dragY;

    public void setModifiers(Entity modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 59 and uses 43 for null modifiers; with null
        // modifiers and both drags at 0.0 the result goes 1*59+43=102, then 102*59=6018, then
        // 6018*59=355062.
        int PRIME = 59;
        int result = 1;
        Entity $mod = this.getModifiers();
        result = result * 59 + ($mod == null ? 43 : $mod.hashCode());
        result = result * 59 + Float.floatToIntBits(this.getDragX());
        result = result * 59 + Float.floatToIntBits(this.getDragY());
        return result;
    }

    public void setDragX(float dragX) {
        this.dragX = dragX;
    }

    public float getDragY() {
        return this.dragY;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DragEvent)) {
            return false;
        }
        DragEvent other = (DragEvent) o;
        // Asks the other object's canEqual too, so a subclass that narrows canEqual will not
        // compare equal to a plain DragEvent.
        if (!other.canEqual(this)) {
            return false;
        }
        Entity this$mod = this.getModifiers();
        Entity other$mod = other.getModifiers();
        if (this$mod == null ? other$mod != null : !this$mod.equals(other$mod)) {
            return false;
        }
        // Float.compare matches hashCode's floatToIntBits: 0.0 and -0.0 differ, and NaN equals
        // NaN.
        if (Float.compare(this.getDragX(), other.getDragX()) != 0) {
            return false;
        }
        if (Float.compare(this.getDragY(), other.getDragY()) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return BiomeConstants.strings[353] + this.getModifiers() + BiomeConstants.strings[354] + this.getDragX() + BiomeConstants.strings[355] + this.getDragY() + ClientStrings.STRINGS[45];
    }

    public void setDragY(float dragY) {
        this.dragY = dragY;
    }

    public Entity getModifiers() {
        return this.modifiers;
    }

    public float getDragX() {
        return this.dragX;
    }

    public boolean canEqual(Object other) {
        return other instanceof DragEvent;
    }

    /**
     * Gives bean tools the three parameter names in order; target is not set here and stays null.
     */
    @ConstructorProperties(value={"mod", "dragX", "dragY"})
    public DragEvent(Entity modifiers, float dragX, float dragY) {
        this.modifiers = modifiers;
        this.dragX = dragX;
        this.dragY = dragY;
    }
}
