/*
 * Carries the data for one model render: the model type, the list model, the entity and the item
 * stack. These are exposed through getters, and cancellation is routed to the inherited active
 * flag.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class ModelEntry extends ToggleState2 {
    public TileType offset;
    public ModelType type;
    public EffectInstance itemStack;
    public ListModel model;
    public Entity2 entity;
    public MobEntity pose;
    public JointPalette bounds;
    public TimedTask scale;
    public PathNodeUtil color;

    public Entity2 getEntity() {
        return this.entity;
    }

    public ListModel getModel() {
        return this.model;
    }

    public ModelType getType() {
        return this.type;
    }

    public EffectInstance getItemStack() {
        return this.itemStack;
    }

    /** Cancels the render (the event's flag), as the chat message event does. */
    public void setCancelled(boolean cancelled) {
        this.setActive(cancelled);
    }

    @ConstructorProperties(value={"type", "model", "entity", "itemStack"})
    public ModelEntry(ModelType type, ListModel model, Entity2 entity, EffectInstance itemStack) {
        this.type = type;
        this.model = model;
        this.entity = entity;
        this.itemStack = itemStack;
    }
}
