/*
 * Guava Function that formats a map entry as the key's name, a separator string and the key's own
 * description of the value; a null entry maps to a fixed string instead.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Map;

public class EntryToStringFunction implements Function
{
    public ToStringCallable4 keyFormatter;
    public ColorSetting separatorProvider;
    public static String classId = "CL_00002031";
    public RoomPiece7 valueFormatter;
    
    @Override
    public Object apply(final Object o) {
        return this.formatEntry((Map.Entry)o);
    }
    
    public String formatEntry(final Map.Entry entry) {
        if (entry == null) {
            return ClientStrings.STRINGS[1007];
        }
        final Describable key = (Describable)entry.getKey();
        // The key must be a Describable and the value a Comparable, or the casts throw
        // ClassCastException.
        return key.getName() + ClientStrings.STRINGS[577] + key.describe((Comparable)entry.getValue());
    }
}
