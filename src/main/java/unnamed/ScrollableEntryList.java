package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class ScrollableEntryList extends TileGrid
{
    /* Entries whose source is not flagged as a folder. */
    public List plainEntries = Lists.newArrayList();
    
    /* Entries whose source is flagged as a folder; they are listed first. */
    public List flaggedEntries = Lists.newArrayList();
    
    /* Entries listed after the footer entry. */
    public List extraEntries = Lists.newArrayList();
    
    public ListOwner owner;
    
    /** Index checked by isSlotSelected; starts at -1. */
    public int scrollOffset;
    
    public EntryHandle lastEntry;
    
    /** Entry listed between the plain entries and the extra entries. */
    public VoxelWriter footer;
    
    /** Passed to every entry this list creates. */
    public PendingScreen context;
    
    public ScrollableEntryList(PendingScreen context, ParticleApi userInput, int posX, int posY, int width, int height, int index)
    {
        super(userInput, posX, posY, width, height, index);
        this.footer = new FontDrawer();
        // Evaluates to -1, which matches no slot index, so nothing starts selected.
        this.scrollOffset = ~0 & ~0;
        this.context = context;
    }
    
    @Override
    /** Widens the list by a fixed amount. */
    public int getListWidth()
    {
        return super.getListWidth() + (0x5d & ~0x4f8a);
    }
    
    @Override
    /** Moves the scroll bar by a fixed amount. */
    public int getScrollBarX()
    {
        return super.getScrollBarX() + (~0x6f60 & 0x43e);
    }
    
    /**
     * Retrieves the size of this list so it knows when to stop.
     *  <p>
     *  <b>Returns:</b> An int representing the size of this grid (processed as:
     *  the flagged entries, the plain entries, the footer entry and the extra entries).
     */ 
    @Override
    public int getSlotCount()
    {
        // The middle term counts the footer slot. This count must agree with the layout getLayer
        // walks.
        return this.flaggedEntries.size() + this.plainEntries.size() + (0x5001 & 0x2311) + this.extraEntries.size();
    }
    
    /**
     * Denotes if the specified slot is the selected one.
     *  <p>
     *  <b>Parameters:</b>
     *  <br>int index - Holds the index of the slot being checked.
     *  <p>
     *  <b>Return:</b> Returns true if the index equals the stored offset.
     */
    @Override
    public boolean isSlotSelected(int index)
    {
        // No range check is made, so an offset outside the list selects nothing.
        return index == this.scrollOffset ? (0x1301 & ~0x7fee) != 0 : (0xc10 & ~0x1ff3) != 0;
    }
    
    /**
     * Rebuilds the entries in this list.
     *  <p>
     *  <b>Parameters:</b>
     *  <br>EntryDataList list - Holds the list of values that this list will represent.
     */
    public void rebuildEntries(ServerList list)
    {
        // Only these two groups are rebuilt; the footer and extraEntries stay as they are.
        this.plainEntries.clear();
        this.flaggedEntries.clear();
        
        for (int i = 0x18 & 0x7442; i < list.size(); ++i)
        {
            Payload val = list.getEntry(i);
            
            // Each saved server keeps its place in the list (no entry is flagged).
            this.plainEntries.add(new PlainEntry(this.context, val));
        }
    }
    
    @Override
    public VoxelWriter getLayer(int index)
    {
        if (index < flaggedEntries.size())
        {
            return (VoxelWriter)this.flaggedEntries.get(index);
        }
        else
        {
            int slot = index - this.flaggedEntries.size();
            
            if (slot < this.plainEntries.size())
            {
                return (VoxelWriter)this.plainEntries.get(slot);
            }
            else
            {
                slot -= this.plainEntries.size();
                
                if (slot == 0)
                {
                    return this.footer;
                }
                else
                {
                    slot--;
                    // An index past the last extra entry throws from List.get.
                    return (VoxelWriter)this.extraEntries.get(slot);
                }
            }
        }
    }
    
    /** Retrieves the current scroll offset. */
    public int getScrollOffset()
    {
        return this.scrollOffset;
    }
    
    /** Sets the current scroll offset to what is specified. */
    public void setScrollOffset(int offset)
    {
        this.scrollOffset = offset;
    }
    
    /** Replaces the entries listed after the footer entry. */
    public void setItems(List changedItems)
    {
        this.extraEntries.clear();
        
        for (Iterator iterator = changedItems.iterator(); iterator.hasNext();)
        {
            // Every element must be an ExtraData, or the cast throws ClassCastException.
            CacheEntry node = (CacheEntry)iterator.next();
            this.extraEntries.add(new Renderer(this.context, node));
        }
    }
}
