/*
 * Carries a block, set by the constructor, plus public face, position and state fields that start
 * null until assigned.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class BlockEventData extends ToggleState2
{
    public Overlay face;
    public Block block;
    public BlockPos position;
    public TextWrapper state;
    
    @ConstructorProperties({ "block" })
    public BlockEventData(final Block block) {
        this.block = block;
    }
    
    public Block getBlock() {
        return this.block;
    }
}
