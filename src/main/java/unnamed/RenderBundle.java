/*
 * Plain holder of five public references with no behaviour; each starts null until assigned.
 */
package unnamed;

public class RenderBundle {

    public EntityRegistry vertexData;
    public ClippedListView indexData;
    public ForwardingTransformer textureInfo;
    public EntityKind lightInfo;
    public WanderGoal colorInfo;

}
