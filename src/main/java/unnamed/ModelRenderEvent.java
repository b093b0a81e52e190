/*
 * Bundles a render state, player, model and partial-tick fraction for one model render, set once
 * in the constructor and read through the Lombok-generated getters.
 */
package unnamed;

import java.beans.ConstructorProperties;

import lombok.Getter;

public class ModelRenderEvent extends ClientComponents {
    @Getter
    public RenderState state;
    @Getter
    public AbstractPlayer player;
    @Getter
    public AnimatedModel2 model;
    @Getter
    public float partialTicks;
    public UuidListPacket renderLayer;
    public HostResolveThread camera;
    public ChildMatcher matcher;
    public ExplosionRayCaster overlay;
    public LongMessage message;

    /**
     * Names the constructor arguments in order so java.beans tools can match them to the getter
     * properties.
     */
    @ConstructorProperties({"state", "player", "model", "partialTicks"})
    public ModelRenderEvent(RenderState state, AbstractPlayer player, AnimatedModel2 model, float partialTicks) {
        this.state = state;
        this.player = player;
        this.model = model;
        this.partialTicks = partialTicks;
    }
}
