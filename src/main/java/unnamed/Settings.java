/*
 * Lays out a four-slot model container above the 36-slot player inventory, moves stacks between
 * them, and keeps listeners in step with the model's first tracked value. Slots 0 to 3 are backed
 * by the ChunkData model, with slot 3 kept as scrollBar. Slots 4 to 30 map to inventory indices 9
 * to 35, and slots 31 to 39 map to hotbar indices 0 to 8. Stack moves, listener sync and
 * interaction checks all read or write that one model.
 */
package unnamed;

public class Settings extends SlotManager
{
    public PathStep scrollBar;
    public ChunkData model;
    public int modCount;
    public AttributeSet cursor;

    @Override
    public void addListener(ItemListener listener )
    {
        super.addListener( listener );
        // A newly added listener receives the whole model at once, before any incremental updates
        // from updateSlots.
        listener.onItemRemoved( this, this.model );
    }
    
    @Override
    public EffectInstance getStackInSlot(Player2 player, int i )
    {
        EffectInstance copy = null;
        PathStep slot = ( PathStep ) this.slotList.get( i );
        if ( slot != null && slot.isOccupied() )
        {
            final EffectInstance stack = slot.getStack();
            // The copy is taken before merging, so the count comparison below can tell whether
            // anything moved; it is also what the method returns.
            copy = stack.copy();
            // slots 0-3 belong to the container, 4-39 to the player inventory
            if ( i >= 0 && i <= 2 || i == 3 )
            {
                if ( !this.tryMergeStack( stack, 4, 40, true ) )
                {
                    return null;
                }
                slot.accept( stack, copy );
            }
            else if ( !this.scrollBar.isOccupied() && this.scrollBar.canAccept( stack ) )
            {
                if ( !this.tryMergeStack( stack, 3, 4, false ) )
                {
                    return null;
                }
            }
            else if ( MoveHandler.isSupportedState( copy ) )
            {
                if ( !this.tryMergeStack( stack, 0, 3, false ) )
                {
                    return null;
                }
            }
            else if ( i >= 4 && i < 31 )
            {
                if ( !this.tryMergeStack( stack, 31, 40, false ) )
                {
                    return null;
                }
            }
            else if ( i >= 31 && i < 40 )
            {
                if ( !this.tryMergeStack( stack, 4, 31, false ) )
                {
                    return null;
                }
            }
            else if ( !this.tryMergeStack( stack, 4, 40, false ) )
            {
                return null;
            }
            if ( stack.count == 0 )
            {
                slot.setStack( null );
            }
            else
            {
                slot.markDirty();
            }
            // No change in count means nothing moved, so null is returned and the slot is not
            // notified.
            if ( stack.count == copy.count )
            {
                return null;
            }
            slot.addStack( player, stack );
        }
        return copy;
    }
    
    @Override
    public void updateSlots()
    {
        super.updateSlots();
        for ( int i = 0; i < this.listeners.size(); ++i )
        {
            final ItemListener listener = ( ItemListener ) this.listeners.get( i );
            if ( this.modCount != this.model.getVersion( 0 ) )
            {
                listener.onItemMoved( this, 0, this.model.getVersion( 0 ) );
            }
        }
        // Updating the cache after the loop, not inside it, lets every listener see the same
        // change.
        this.modCount = this.model.getVersion( 0 );
    }
    
    @Override
    public boolean canInteract(Player2 player )
    {
        return this.model.canInteract( player );
    }
    
    @Override
    public void onDataChanged(int i, int j )
    {
        this.model.setVersion( i, j );
    }
    
    public Settings(EntityView playerInventory , ChunkData model )
    {
        this.model = model;
        this.addSlot( new MoveHandler( playerInventory.scheduler, model, 0, 56, 46 ) );
        this.addSlot( new MoveHandler( playerInventory.scheduler, model, 1, 79, 53 ) );
        this.addSlot( new MoveHandler( playerInventory.scheduler, model, 2, 102, 46 ) );
        this.scrollBar = this.addSlot( new BoundedStat( this, model, 3, 79, 17 ) );
        for ( int i = 0; i < 3; ++i )
        {
            for ( int j = 0; j < 9; ++j )
            {
                // Example: i = 1, j = 2 places inventory index 20 at screen position (44, 102).
                this.addSlot( new PathStep( playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18 ) );
            }
        }
        for ( int j = 0; j < 9; ++j )
        {
            this.addSlot( new PathStep( playerInventory, j, 8 + j * 18, 142 ) );
        }
    }
}
