/*
 * Declares a scale hook for a player, plus a default helper that copies pivot, rotation and scale
 * from one ModelPart2 onto another, field by field.
 */
package unnamed;

public interface StateSnapshot
{
    default void copyState(final ModelPart2 clone, final ModelPart2 proto) {
        clone.pivotX = proto.pivotX;
        clone.pivotY = proto.pivotY;
        clone.pivotZ = proto.pivotZ;
        clone.rotationX = proto.rotationX;
        clone.rotationY = proto.rotationY;
        clone.rotationZ = proto.rotationZ;
        clone.scaleX = proto.scaleX;
        clone.scaleY = proto.scaleY;
        clone.scaleZ = proto.scaleZ;
    }
    
    void setScale(final AbstractPlayer abstractClientPlayer, final float scale);
}
