/*
 * Memoizes the owner's canSee verdict for each entity in two lists, accepted and rejected, so each
 * entity is checked at most once between clearTracked calls; canSee and matches both route to
 * trackRef.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class ReferenceTracker
{
    // Fields
    public RefRegistry registry;
    public AnimatedEntity owner;
    public EngineContext scope;
    public RefHandler handler;
    public List acceptedRefs = Lists.newArrayList();
    public RefCursor cursor;
    public RefListener listener;
    public RefResolver resolver;
    public RefFilter filter;
    public List rejectedRefs = Lists.newArrayList();

    public ReferenceTracker( AnimatedEntity owner )
    {
        this.owner = owner;
    }

    public void clearTracked()
    {
        this.acceptedRefs.clear();
        this.rejectedRefs.clear();
    }

    // Results are cached until clearTracked is called
    public boolean trackRef( Entity2 ref )
    {
        // Lookups use List.contains, so membership goes by equals and costs a linear scan of each
        // list.
        if( this.acceptedRefs.contains( ref ) )
        {
            return ( 0x449 & 0x2831 ) != 0;
        }
        else if( this.rejectedRefs.contains( ref ) )
        {
            return ( 0x1544 & ~0x577e ) != 0;
        }
        else
        {
            // The visibility test runs inside a profiler section on the owner's world, which
            // closes right after so it times only the canSee call.
            this.owner.world.profiler.startSection( StringPool.values[~0x6d80 & 0x6ff] );
            boolean flag = this.owner.canSee( ref );
            this.owner.world.profiler.endSection();

            // An entity lands in exactly one list, since it is added only after both lookups miss.
            if( flag )
            {
                this.acceptedRefs.add( ref );
            }
            else
            {
                this.rejectedRefs.add( ref );
            }

            return flag;
        }
    }

    /** trackRef under the names the target goals and filters ask it by. */
    public boolean canSee( Entity2 ref )
    {
        return this.trackRef( ref );
    }

    public boolean matches( Entity2 ref )
    {
        return this.trackRef( ref );
    }
}
