/*
 * Holds a cull toggle and a cull-face value, both set from fixed constants, plus references to
 * collaborators. The table constructor ignores its argument.
 */
package unnamed;

public class RenderState3
{
    public SourceParser sourceParser;
    public ChainRenderer renderer;
    public GlCapabilityToggle cull = new GlCapabilityToggle(0x2b5d & 0x1bc4);
    public int cullFace = ~0x3bfa & 0x675;
    public static String GameClient = "CL_00002548";
    public SourceFile sourceFile;
    public SequenceStep listener;

    public RenderState3() {}

    public RenderState3(TypeIndexTable table)
    {
        this();
    }
}
