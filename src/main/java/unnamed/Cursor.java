/*
 * Holds four integer blend settings, one each for source and destination colour and alpha, set by
 * the no-argument constructor, and a capability toggle built from a constant.
 */
package unnamed;

public class Cursor {

    public Cursor() {
        this.srcRgb = 0x21 & ~0x7dfa;
        this.dstRgb = 0x4140 & 0x1088;
        this.srcAlpha = 0x2003 & 0x5031;
        this.dstAlpha = ~0x7bf2 & 0x6022;
    }

    public int dstAlpha;
    public Source source;

    public int srcRgb;
    public int dstRgb;
    public int srcAlpha;
    public ItemNameFunction nameFunction;
    public BlockBuilder handler;
    public ButtonList scope;
    public static String registryId = "CL_00002555";
    public GlCapabilityToggle blend = new GlCapabilityToggle(0x3bea & ~0x741d);

    /**
     * Ignores the table argument and only applies the default field values of the no-argument
     * constructor.
     */
    public Cursor(TypeIndexTable table) {
        this();
    }
}
