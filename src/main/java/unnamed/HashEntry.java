/*
 * A chained hash entry keyed by an int code and holding an arbitrary value, with a next link and
 * fields for its group, table, bucket and index. Equality compares code and value; the hash comes
 * from the code alone.
 */
package unnamed;

public class HashEntry
{
    public int index;
    public EntryGroup group;
    public EntryTable table;
    public EntryBucket bucket;
    public HashEntry next;
    public EntryIndex entryIndex;
    public int code;
    public Object value;
    
    /**
     * Only value, next, code and index are set here; group, table, bucket and entryIndex stay null
     * until assigned.
     */
    public HashEntry(int index, int code, Object value, HashEntry next )
    {
        this.value = value;
        this.next = next;
        this.code = code;
        this.index = index;
    }
    
    public int getKey()
    {
        return this.code;
    }
    
    public Object getValue()
    {
        return this.value;
    }
    
    @Override
    public boolean equals(Object o )
    {
        if ( !(o instanceof HashEntry) )
        {
            return false;
        }
        final HashEntry other = ( HashEntry ) o;
        final Integer key = this.getKey();
        final Integer otherKey = other.getKey();
        if ( key == otherKey || ( key != null && key.equals( otherKey ) ) )
        {
            final Object value = this.getValue();
            final Object otherValue = other.getValue();
            if ( value == otherValue || ( value != null && value.equals( otherValue ) ) )
            {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode()
    {
        // Equal entries share a code, so they always hash alike.
        return NodeCache.spread( this.code );
    }
    
    @Override
    public String toString()
    {
        return this.getKey() + ClientStrings.STRINGS[577] + this.getValue();
    }
}
