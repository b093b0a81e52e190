/*
 * A plain holder of five public references, with no behaviour of its own.
 */
package unnamed;

public class ContextBundle {
    public StatContext context;
    public RenderDescriptionTask key;
    public LabelCallable2 value;
    public FollowTargetTask listener;
    public EntryReader owner;
}
