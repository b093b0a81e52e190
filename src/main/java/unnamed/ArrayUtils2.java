/*
 * Static membership tests that scan an array from the start and return true at the first element
 * matching a position, cell map, code or reference; an empty array yields false, while a null
 * array yields true.
 */
package unnamed;

// A null array is treated as matching everything.
public class ArrayUtils2
{
    public Navigator pieceList;
    public Shape2 shape;
    public TextLogSink cursor;
    public FloatValueHolder pattern;

    public static boolean anyRegionContains(int x, int z, ValueItem items[])
    {
        if(items == null)
            return true;
        for(int index = 0; index < items.length; index++)
        {
            ValueItem item = items[index];
            // The loop stops at the first item whose matches(x, z) is true, so later items are
            // never asked; a null element throws NullPointerException here.
            if(item.matches(x, z))
                return true;
        }

        return false;
    }

    public static boolean containsObject(Biome resultSet, Biome array[])
    {
        if(array == null)
            return true;
        // Biomes are compared by reference with ==, not equals, so an equal but distinct instance
        // does not count as contained.
        for(int index = 0; index < array.length; index++)
            if(array[index] == resultSet)
                return true;

        return false;
    }

    public static boolean anyLocates(AbstractCellMap cellMap, ValueItem items[])
    {
        if(items == null)
            return true;
        for(int index = 0; index < items.length; index++)
        {
            ValueItem item = items[index];
            if(item.matches(cellMap))
                return true;
        }

        return false;
    }

    public static boolean anyHasValue(int value, ValueItem items[])
    {
        if(items == null)
            return true;
        // Only getCode() is compared, so for value 7 any item whose code is 7 matches regardless
        // of its other state.
        for(int index = 0; index < items.length; index++)
            if(items[index].getCode() == value)
                return true;

        return false;
    }

    public static boolean containsInt(int value, int array[])
    {
        if(array == null)
            return true;
        for(int index = 0; index < array.length; index++)
            if(array[index] == value)
                return true;

        return false;
    }

    public static boolean containsRef(EntryRef entryRef, EntryRef array[])
    {
        if(array == null)
            return true;
        // Reference identity again; a null entryRef matches a null element in a non-null array.
        for(int index = 0; index < array.length; index++)
            if(array[index] == entryRef)
                return true;

        return false;
    }
}
