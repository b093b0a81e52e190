/*
 * On the server side only, once per fixed period of world time, reads the block at this location
 * and asks it to update its level if it is a ToggleableBlock.
 */
package unnamed;

public class ServerTickHandler extends RegisteredType implements Updatable
{
    public RandomNamePicker timer;
    public ToggleWidget handler;
    public AnimatedLeg state;
    public FormattedMessageTask listener;
    /** The block this entity sits in, as last read by update. */
    public Block blockType;
    
    @Override
    public void update() {
        // A null host or a remote world skips the work. The modulo test on world time allows the
        // work only on ticks that match a fixed remainder.
        if (this.host != null && !this.host.isRemote && this.host.getWorldTime() % (0x301c50b702c64276L & 0x58209115L) == (0xf9fb4e7284018a11L & 0x22de444aL)) {
            this.blockType = this.getCheckedTarget();
            if (this.blockType instanceof ToggleableBlock) {
                ((ToggleableBlock)this.blockType).updateLevel(this.host, this.location);
            }
        }
    }
}
