/*
 * Tree node for chained text elements: it keeps child ElementChains and a lazily created
 * Preferences context that each added child's context is attached to. Iteration yields this node,
 * then the elements flattened from its children, and both string builders walk that sequence.
 * equals and hashCode use the children and the context.
 */
package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public abstract class CompositeNode implements ElementChain {
    public List children = Lists.newArrayList();
    public Preferences context;
    public DirectionArgCommand lookup;
    public AbstractChannelHandler listener;
    public PlayerModel2 tag;
    public ProviderTask owner;

    @Override
    public Preferences getContext() {
        // Created on first use; children already in the list are then attached to it.
        if (context == null) {
            context = new Preferences();

            for (Object child : children) {
                ((ElementChain) child).getContext().attach(context);
            }
        }

        return context;
    }

    @Override
    public Iterator iterator() {
        // This node comes first, so toKeyString and toNameString include its own name ahead of the
        // children's.
        Iterator self = Iterators.forArray(new CompositeNode[]{this});
        return Iterators.concat(self, flatten(children));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return (0x10a3 & 0x4219) != 0;
        } else if (!(o instanceof CompositeNode)) {
            return (0x2d9 & 0x1002) != 0;
        } else {
            CompositeNode chain = (CompositeNode) o;
            // Reading the other node's context through getContext creates it there if it is still
            // null.
            return this.children.equals(chain.children) && this.getContext().equals(chain.getContext()) ? (0x2301 & 0x21) != 0 : (~0x3fde & 0x2018) != 0;
        }
    }

    @Override
    public int hashCode() {
        int result = this.getContext().hashCode();
        // The multiplier evaluates to 31.
        result = (~0x7fc0 & 0x9f) * result + this.children.hashCode();
        return result;
    }

    @Override
    public String toKeyString() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            ElementChain element = (ElementChain) iterator.next();
            builder.append(element.getContext().getKey());
            builder.append(element.getName());
            // A RESET after each element stops one element's formatting from carrying into the
            // next.
            builder.append(ChatFormatting2.RESET);
        }

        return builder.toString();
    }

    @Override
    public String toString() {
        return JsonKeys.keys[(0x17b6 & 0x2336)] + this.context + MessageStrings.messages[(0x199c & 0x23b7)] + this.children + (char) (~0x7782 & 0x60fd);
    }

    @Override
    public ElementChain setContext(Preferences context) {
        // Children are re-attached to the new context; passing null makes getContext in the loop
        // build a fresh one.
        this.context = context;
        Iterator iterator = this.children.iterator();

        while (iterator.hasNext()) {
            ElementChain child = (ElementChain) iterator.next();
            child.getContext().attach(this.getContext());
        }

        return this;
    }

    @Override
    public String toNameString() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            ElementChain element = (ElementChain) iterator.next();
            builder.append(element.getName());
        }

        return builder.toString();
    }

    public static Iterator flatten(Iterable iterable) {
        // Each child is turned into an iterator by IteratorFunction, these are concatenated, and
        // every element is then mapped through StateCopyFunction.
        Iterator iterators = Iterators.transform(iterable.iterator(), new IteratorFunction());
        Iterator flattened = Iterators.concat(iterators);
        flattened = Iterators.transform(flattened, new StateCopyFunction());
        return flattened;
    }

    @Override
    public ElementChain addText(String text) {
        return this.addChild(new TextComponent2(text));
    }

    @Override
    public List<ElementChain> getChildren() {
        return this.children;
    }

    @Override
    public ElementChain addChild(ElementChain child) {
        // Attached before adding, so the child resolves against this node's context at once; this
        // also creates that context if needed.
        child.getContext().attach(this.getContext());
        this.children.add(child);
        return this;
    }

}
