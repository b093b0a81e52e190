/*
 * Keeps an ordered array of ContainerWidget children, which renderChildren draws in insertion
 * order. New groups start disabled, so nothing draws until setEnabled(true) is called.
 */
package unnamed;

public class ChildGroup {
    public CountedEntry parent;
    public ChildOwner owner;
    /**
     * The mask evaluates to 0, so the array starts empty.
     */
    public ContainerWidget[] children = new ContainerWidget[0x8C8 & 0x1024];
    public boolean enabled;

    public void addChild(ContainerWidget containerWidget) {
        // The field is reassigned to the array that appendToArray returns.
        this.children = DisplayBootstrap.appendToArray(this.children, containerWidget);
    }

    public ContainerWidget[] getChildren() {
        return this.children;
    }

    public void renderChildren(AnimatedModel2 animatedModel2, Pose pose, float f, float f2) {
        if (this.enabled) {
            int n = 0x1050 & 0x2101;
            while (n < this.children.length) {
                // The arguments pass through unchanged, and a null entry would throw here.
                this.children[n].render(animatedModel2, pose, f, f2);
                ++n;
            }
        }
    }

    public ChildGroup() {
        // The mask evaluates to 0, so every new group starts disabled.
        this.enabled = (0x4888 & 0x3610) != 0;
    }

    public void setEnabled(boolean bl) {
        this.enabled = bl;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
