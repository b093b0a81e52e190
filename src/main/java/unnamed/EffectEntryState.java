/*
 * Holds the parts of one effect entry; the constructor sets owner, position, duration, parent and
 * style, and leaves source, kind, layout and icon null.
 */
package unnamed;

public class EffectEntryState {
    
    public AuthContext source;
    
    public EntryKind kind;
    
    public CursorState2 parent;
    
    public LayoutHandle layout;
    
    public BuildPaths position;
    
    public SlotMatcher icon;
    
    public FlagEntry duration;
    
    public EffectStyle style;
    
    public SlotListRenderer owner;
    
    public EffectEntryState(SlotListRenderer owner, BuildPaths position, FlagEntry duration, CursorState2 parent, EffectStyle style) {
        this.owner = owner;
        this.position = position;
        this.duration = duration;
        this.parent = parent;
        this.style = style;
    }

}
