/*
 * Picks an entity of a given class near its owner, at random intervals, and later hands it to the
 * owner as its attack target. shouldExecute gates the search on a 1-in-chance roll, gathers
 * candidates, sorts them with the comparator and keeps the first in selectedEntity. resetTask then
 * reads that field, so it depends on an earlier successful shouldExecute.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.Collections;
import java.util.List;

public class NearestEntityTask extends ChannelTask
{
    public Class entityClass;
    public Predicate predicate;
    public int chance;
    public MaskGenerator selector;
    public AnimatedEntity selectedEntity;
    public FontSpec targetHolder;
    public NodeComparator comparator;

    public NearestEntityTask(Entity2 entity, Class entityClass, int chance, boolean firstFlag, boolean secondFlag, Predicate filter)
    {
        super(entity, firstFlag, secondFlag);
        this.entityClass = entityClass;
        this.chance = chance;
        // The comparator is built around the owner, and the caller's filter is wrapped together
        // with this task into the predicate used in the search.
        this.comparator = new NodeComparator(entity);
        this.setMutexBits(1);
        this.predicate = new FilteredPredicate(this, filter);
    }

    @Override
    public boolean shouldExecute()
    {
        // With chance 10, only a nextInt result of 0 (one roll in ten) goes on to search. A chance
        // of zero or less skips the roll and searches on every call.
        if (this.chance > 0 && this.owner.getRandom().nextInt(this.chance) != 0)
        {
            return false;
        }
        else
        {
            double radius = this.getSearchRadius();
            // The owner's box is grown by radius horizontally but only 4 vertically. A candidate
            // must pass both the wrapped filter and quaternaryFilter.
            List candidates = this.owner.world.getEntities(this.entityClass, this.owner.getBoundingBox().inflate(radius, 4.0D, radius), Predicates.and(this.predicate, SelectorPredicates.quaternaryFilter));
            Collections.sort(candidates, this.comparator);

            if (candidates.isEmpty())
            {
                return false;
            }
            else
            {
                // Only the first entry after sorting is kept; an empty list returns false above
                // and leaves selectedEntity unchanged.
                this.selectedEntity = (AnimatedEntity)candidates.get(0);
                return true;
            }
        }
    }

    @Override
    public void resetTask()
    {
        ((AnimatedEntity) this.owner).setAttackTarget(this.selectedEntity);
        super.resetTask();
    }

    public NearestEntityTask(AbstractEntityBase entity, Class entityClass, boolean firstFlag, boolean secondFlag)
    {
        // The shorter constructors chain here with chance 10 and a null filter. The two-flag form
        // fixes secondFlag to false, and the bare form also fixes firstFlag to true.
        this(entity, entityClass, 10, firstFlag, secondFlag, (Predicate)null);
    }

    public NearestEntityTask(AbstractEntityBase entity, Class entityClass, boolean firstFlag)
    {
        this(entity, entityClass, firstFlag, false);
    }

    /** The owner must see the target. */
    public NearestEntityTask(AbstractEntityBase entity, Class entityClass)
    {
        this(entity, entityClass, true);
    }
}
