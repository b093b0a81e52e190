/*
 * Holds a slot element as head; the two-argument constructor ignores its second argument and
 * delegates.
 */
package unnamed;

public class PositionedSlot
{
    // Fields
    public SlotOwner owner;
    public SlotElement head;
    public SlotElement tail;
    public SlotAnchor anchor;

    public PositionedSlot( SlotElement elem )
    {
        this.head = elem;
    }

    public PositionedSlot( SlotElement elem, ConstructorAccess unused )
    {
        this( elem );
    }
}
