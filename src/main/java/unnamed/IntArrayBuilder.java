/*
 * Collects int arrays in insertion order and returns itself from each add so calls can chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IntArrayBuilder extends CountedEntry
{
    public List arrays = new ArrayList();
    public EmoteSlot sink2;
    public EllipsoidOreFeature owner;

    public List getArrays()
    {
        return this.arrays;
    }

    public IntArrayBuilder addArray(int[] displayIDsIn)
    {
        // Stores the caller's array reference, so later writes to that array show through the
        // list.
        this.arrays.add(displayIDsIn);
        return this;
    }
}
