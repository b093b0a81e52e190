package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.List;
import java.util.Map;

public class Dispatcher {
    public List entries = Lists.newArrayList();
    public NamedEntry5 dispatcher;
    public static Dispatcher instance = new Dispatcher();
    
    public static Dispatcher getInstance()
    {
        return instance;
    }
    
    // Arguments: the pattern rows (a String[] or separate Strings), then pairs of key character and ingredient.
    public TileGrid3 addGrid(EffectInstance effect, Object...entries)
    {
        String id = ClientStrings.STRINGS[5];
        int offset = 0;
        int width = 0;
        int height = 0;
        if (entries[offset] instanceof String[])
        {
            String[] strings = (String[]) entries[offset++];
            for (int i = 0; i < strings.length; i++)
            {
                String string = strings[i];
                ++height;
                // Width is overwritten by each row and ends as the last row's length, so all rows
                // should be the same length, since width * height characters of the id are read.
                width = string.length();
                id = id + string;
            }
        }
        else
        {
            while (entries[offset] instanceof String)
            {
                String string2 = (String) entries[offset++];
                ++height;
                width = string2.length();
                id = id + string2;
            }
        }
        final Map symbolMap = Maps.newHashMap();
        // The remaining arguments are read two at a time, so an odd count runs past the array end.
        // A repeated key character keeps its last ingredient.
        while (offset < entries.length)
        {
            final Character symbol = (Character) entries[offset];
            EffectInstance effectInstance2 = null;
            if (entries[offset + 1] instanceof ItemRegistry4)
            {
                effectInstance2 = new EffectInstance((ItemRegistry4) entries[offset + 1]);
            }
            else if (entries[offset + 1] instanceof AbstractEffect)
            {
                effectInstance2 = new EffectInstance((AbstractEffect) entries[offset + 1], 1, 32767);
            }
            else if (entries[offset + 1] instanceof EffectInstance)
            {
                effectInstance2 = (EffectInstance) entries[offset + 1];
            }
            symbolMap.put(symbol, effectInstance2);
            offset += 2;
        }
        // For example, rows "AB" and "C " give width 2, height 2 and cells A, B, C, space, read
        // row by row.
        EffectInstance[] coords = new EffectInstance[width * height];
        int i = 0;
        while (i < width * height)
        {
            char symbol2 = id.charAt(i);
            if (symbolMap.containsKey(symbol2))
            {
                coords[i] = ((EffectInstance) symbolMap.get(symbol2)).copy();
            }
            else
            {
                // A character with no key, such as a space, leaves its cell empty.
                coords[i] = null;
            }
            ++i;
        }
        final TileGrid3 grid = new TileGrid3(width, height, coords, effect);
        // Every grid built is also kept in the list returned by getGrids.
        this.entries.add(grid);
        return grid;
    }
    
    public List getGrids()
    {
        return this.entries;
    }
}
