/*
 * Finds and holds a target for its host. isReady searches the host's world for entities of the
 * configured class inside a box sized by computeRange, keeps those the filter accepts, sorts them
 * with the comparator and remembers the first. onRelease gives that target to the host, and
 * onReset clears it. isVisible checks whether the host's current target is still alive, within
 * range and not an invulnerable Animal.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TargetSelectionTask extends AbstractLevelTask {
    public static Logger logger;
    public NodeComparator comparator;
    public BooleanConfigOption navigator;
    public SoundingEntity world;
    public Host host;
    public Class entityClass;
    public AnimatedEntity target;
    public Predicate filter;
    static {
        TargetSelectionTask.logger = LogManager.getLogger();
    }

    public TargetSelectionTask(Host host, Class entityClass) {
        this.host = host;
        this.entityClass = entityClass;

        if (host instanceof AbstractEntityBase) {
            // Construction continues after this warning is logged.
            TargetSelectionTask.logger.warn(StringTable5.strings[0x23f7 & ~0x3e08]);
        }

        this.filter = new ReachPredicate(this);
        this.comparator = new NodeComparator(host);
    }

    public static Host getHost(TargetSelectionTask task) {
        return task.host;
    }

    public double computeRange() {
        AttributeInstance srd = this.host.getAttribute(EntityCodec.TALL_KIND);
        // A host without this attribute falls back to a fixed range instead of failing.
        if (srd == null) {
            return 3.7551020408163263 * 4.260869565217392;
        }
        return srd.getTotal();
    }

    @Override
    public boolean isVisible() {
        AnimatedEntity entitylivingbase = this.host.getTarget();

        if (entitylivingbase == null) {
            return (0x4500 & ~0x67cb) != 0;
        }
        if (!entitylivingbase.isAlive()) {
            return (0xB08C & 0x4052) != 0;
        }
        double d0 = this.computeRange();
        // Distance is compared squared against the range squared, which avoids taking a square
        // root.
        return (this.host.getDistanceSq(entitylivingbase) > d0 * d0) ? ((~0x7f7f & 0x3903) != 0) :
                (((entitylivingbase instanceof Animal && ((Animal) entitylivingbase).getAge
                        .isInvulnerable()) ? ((0x821 & 0x6116) != 0) : ((0x1CF8 & 0x386C) != 0x0)));
    }

    @Override
    public boolean isReady() {
        double d0 = this.computeRange();
        // The search box grows by the range horizontally and by a fixed amount vertically.
        List list = host.world.getEntities(this.entityClass, this.host
                        .getBoundingBox()
                        .expand(d0, 2.2268041237113403 * 1.7962962962962963, d0),
                this.filter);
        // Sorting first makes index 0 the comparator's preferred entity.
        Collections.sort(list, this.comparator);

        if (list.isEmpty()) {
            // When nothing is found, the previously stored target field is left as it was.
            return (0x5c00 & 0x2071) != 0;
        }
        this.target = (AnimatedEntity) list.get(0);
        return (0xE3AD & ~0x7F0C) != 0;
    }

    @Override
    public void onRelease() {
        this.host.setTarget(this.target);
        super.onRelease();
    }

    @Override
    public void onReset() {
        // Clearing the host's target does not reset the stored target field.
        this.host.setTarget((AnimatedEntity) null);
        super.onRelease();
    }
}
