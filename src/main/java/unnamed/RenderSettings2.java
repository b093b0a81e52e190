/*
 * Plain holder of four public references with no behaviour.
 */
package unnamed;

public class RenderSettings2
{
    public ScriptRunner material;
    public ActionPacket texture;
    public ClassNameCallable2 origin;
    public LayerRenderer lighting;
}
