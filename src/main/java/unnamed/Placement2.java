/*
 * Per-direction slot lookup plus place and stay checks for a slot index.
 */
package unnamed;

public interface Placement2 extends ChunkData {
    int[] getAllowedSlots(Direction pos);

    boolean canPlace(int i, EffectInstance iblockstate, Direction enumfacing);

    boolean canStay(int i, EffectInstance iblockstate, Direction enumfacing);
}
