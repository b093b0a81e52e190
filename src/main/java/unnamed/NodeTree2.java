/*
 * Names a node whose children map starts empty. getDepth reports the largest getMaxDuration among
 * the child values.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class NodeTree2
{
    public IdentityIndexList label;
    public Map children;
    public WanderGoal3 handler;
    public String name;
    public RequestFilter owner;
    
    public NodeTree2(final String name) {
        // Every value put in this map must be an EffectGroup, or getDepth fails on its cast.
        this.children = new HashMap<>();
        this.name = name;
    }
    
    // Largest value reported by any child, or 0 when there are none
    public int getDepth() {
        // Starting at 0 makes the result at least 0, so negative durations also give 0.
        int depth = 0;
        for (final EffectGroup group : (Collection<EffectGroup>) this.children.values()) {
            depth = Math.max(depth, group.getMaxDuration());
        }
        return depth;
    }
}
