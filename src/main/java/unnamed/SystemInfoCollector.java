/*
 * Builds a text line from three system properties with separators between them and returns it from
 * call, so it can run as a Callable. The property keys and separators are read from
 * ClientStrings.STRINGS by index. parent is stored by the constructor and is not read by the shown
 * methods.
 */
package unnamed;

import java.util.concurrent.Callable;

public class SystemInfoCollector implements Callable
{

    /**
     * Joins three system properties with separator strings.
     */
    public String buildInfo() {
        // Each property that is not set is concatenated as the text "null" rather than causing an
        // error.
        return (System.getProperty(ClientStrings.STRINGS[0x223f & ~0x6380]) + ClientStrings.STRINGS[~0x7fc8 & 0x10f7] + System.getProperty(ClientStrings.STRINGS[~0x5f2f & 0x1040]) + ClientStrings.STRINGS[0x65 & ~0x763e] + System.getProperty(ClientStrings.STRINGS[0x2852 & 0x44ce]));
    }

    @Override
    public Object call() {
        return this.buildInfo();
    }

    public CrashReport2 parent;
    public ArmorLayerRenderer layerRenderer;
    public Sink sink;
    public MenuScreen screen;

    public SystemInfoCollector(CrashReport2 parent)
    {
        this.parent = parent;
    }
}
