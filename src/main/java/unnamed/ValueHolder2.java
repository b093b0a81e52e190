/*
 * Holds a count, a limit and a GlCapabilityToggle. Both constructors set the same fixed starting
 * values, and the table argument is ignored.
 */
package unnamed;

public class ValueHolder2
{
    public int count;
    public static String CLASS_ID = "CL_00002549";
    public int limit;
    public GlCapabilityToggle items;
    public ClientComponents owner;
    
    public ValueHolder2(final TypeIndexTable table) {
        this();
    }
    
    public ValueHolder2() {
        this.items = new GlCapabilityToggle(2903);
        this.count = 1032;
        this.limit = 5634;
    }
}
