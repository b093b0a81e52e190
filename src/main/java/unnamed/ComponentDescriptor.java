/*
 * Holds a named component's type, enabled flag and owning ProcessorChain, all set once by the
 * constructor and read back through getters; the layout, listeners, tracker, renderer and registry
 * fields are public and are not set here.
 */
package unnamed;

public class ComponentDescriptor {
    public ModelPart2 type;
    public boolean enabled;
    public ProcessorChain owner;
    public String name;

    public VelocityPacket2 layout;
    public ConfigJsonAdapter  listeners;
    public Tracker tracker;
    public BoundsHelper renderer;
    public EntityRenderState registry;



    public ProcessorChain getOwner() {
        return owner;
    }

    public ComponentDescriptor(String name, boolean enabled, ModelPart2 type, ProcessorChain owner) {
        this.name = name;
        this.enabled = enabled;
        this.type = type;
        this.owner = owner;
    }

    public ModelPart2 getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }
}
