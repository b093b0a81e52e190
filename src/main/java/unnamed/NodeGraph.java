/*
 * Keeps one GraphNode per registered Measurable and adds a second, name-based way to find nodes.
 * When a RangedDoubleSetting with a description is registered, its node is also stored under that
 * description, and getByName tries the inherited name lookup before that alias map. onRegistered
 * adds nodes whose rule is visible to visibleNodes and calls markDirty on the node of each
 * property listed under the new node's rule in the inherited dependents map.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class NodeGraph extends AbstractRegistry2<Measurable, GraphNode>
{
    public Set<GraphNode> visibleNodes = Sets.<GraphNode>newHashSet();
    /**
     * Lookups ignore case, so "Speed" and "speed" find the same node, and a later setting with a
     * matching description replaces the earlier one.
     */
    public Map<String, GraphNode> nodes = new CaseInsensitiveMap();
    public GraphListener listener;
    public GraphLayout layout;
    public GraphIndex index;

    @Override
    public GraphNode get(Measurable element)
    {
        return this.getImpl(element);
    }

    @Override
    public GraphNode getByName(String name)
    {
        return this.getImplByName(name);
    }

    public Set<GraphNode> getVisibleNodes()
    {
        return this.visibleNodes;
    }

    @Override
    public GraphNode register(Measurable element)
    {
        GraphNode node = super.register(element);
        // Only RangedDoubleSetting elements with a non-null description get an alias. Every other
        // element can be found only through the inherited lookups.
        if (element instanceof RangedDoubleSetting && ((RangedDoubleSetting) element).getDescription() != null) 
        	nodes.put((((RangedDoubleSetting) element).getDescription()), node);
        return node;
    }

    public GraphNodeImpl getImplByName(String name)
    {
    	// The alias map is read only when the inherited name lookup returns null, so an inherited
    	// name wins over a matching description.
    	GraphNode node = super.getByName(name);
    	if (node == null)
    	{
    		node = nodes.get(name);
    	}
    	
    	// The cast relies on stored nodes being GraphNodeImpl, which is what createEntry builds.
    	return (GraphNodeImpl) node;
    }

    public GraphNodeImpl getImpl(Measurable property)
    {
        return (GraphNodeImpl)super.get(property);
    }

    @Override
    public GraphNode createEntry(Measurable element)
    {
        return new GraphNodeImpl(this, element);
    }

    public Collection<GraphNode> collectVisibleNodes()
    {
        // Each call scans every entry into a new set. getVisibleNodes instead returns the set that
        // onRegistered keeps.
        Set<GraphNode> set = Sets.<GraphNode>newHashSet();

        for (GraphNode node : (Collection<GraphNode>) this.getAll())
        {
            if (node.getRule().isVisible())
            {
                set.add(node);
            }
        }

        return set;
    }

    @Override
    public void onRegistered(GraphNode element)
    {
        if (element.getRule().isVisible())
        {
            this.visibleNodes.add(element);
        }

        for (Measurable property : (Collection<Measurable>) this.dependents.get(element.getRule()))
        {
            // A dependent property with no node yet gives null and is skipped.
            GraphNodeImpl impl = this.getImpl(property);

            if (impl != null)
            {
                impl.markDirty();
            }
        }
    }
}
