/*
 * Supplies, when called, the canonical class name of the codec given to the constructor, which
 * also records the owning crash section; the other public fields are never set in this class.
 */
package unnamed;

import java.util.concurrent.Callable;

public  class ClassNameCallable2 implements Callable
{
    public Piece piece;
    public TextFieldScreen nameSource;
    public EntityItem entityItem;
    public TargetFilter2 targetFilter;
    public Codec codec;
    public CrashSection owner;
    public WorldSource worldSource;
    
    /**
     * getCanonicalName yields null for anonymous or local classes, so call can return null.
     */
    public String getCanonicalClassName() {
        return this.codec.getClass().getCanonicalName();
    }
    
    @Override
    public Object call() {
        return this.getCanonicalClassName();
    }
    
    public ClassNameCallable2(final CrashSection owner, final Codec codec) {
        this.owner = owner;
        this.codec = codec;
    }
}
