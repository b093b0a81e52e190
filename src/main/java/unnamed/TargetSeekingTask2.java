/*
 * An AI task that makes an entity with negative age seek the nearest other inactive entity with
 * negative age, or wander when none is found. isReady rarely fires and picks the target. onRelease
 * marks the owner active when a target exists and arms a 1000-step counter. onUpdate counts down
 * and follows the target or a random spot, and isVisible keeps the task going while the counter is
 * positive. onReset marks the owner inactive and clears the target.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class TargetSeekingTask2 extends AbstractLevelTask
{
    public FutureCanceller path;
    public ResolvedEntry owner;
    public AnimatedEntity target;
    public double speed;
    public int cooldown;
    public FeatureDispatch targetCandidate;

    public TargetSeekingTask2(ResolvedEntry owner, double speed)
    {
        this.owner = owner;
        this.speed = speed;
        // The level passed evaluates to 1.
        this.setLevel(0x161 & ~0x71e4);
    }

    @Override
    public boolean isReady()
    {
        // Only owners with negative age qualify. Even then, nextInt(400) must return 0, so roughly
        // one call in 400 proceeds to the search.
        if (this.owner.getAge() >= 0)
        {
            return false;
        }
        else if (this.owner.getRandom().nextInt(0x191 & ~0x4e0d) != 0)
        {
            return false;
        }
        else
        {
            // The owner's box is widened by 6, 3 and 6 on the x, y and z axes.
            List candidates = this.owner.world.getEntitiesWithin(ResolvedEntry.class, this.owner
                            .getBoundingBox().expand(2.875D * 2.0869565217391304D, 0.9069767441860465D * 3.307692307692308D, 4.857142857142857D * 1.2352941176470589D));
            // This evaluates to about Double.MAX_VALUE, so the first eligible candidate at any
            // finite distance becomes the target.
            double closestDistance = 8.426686569667105E307D * 2.1333333333333333D;
            Iterator iterator = candidates.iterator();

            // Remember the closest eligible entity as the target.
            while (iterator.hasNext())
            {
                ResolvedEntry candidate = (ResolvedEntry)iterator.next();

                // Eligible candidates are not the owner itself, are not active and have negative
                // age.
                if (candidate != this.owner && !candidate.isActive() && candidate.getAge() < 0)
                {
                    double distance = candidate.setLocation(this.owner);

                    if (distance <= closestDistance)
                    {
                        closestDistance = distance;
                        this.target = candidate;
                    }
                }
            }

            // The task becomes ready if a target was found or a random position within ranges 16
            // and 3 exists. It is refused only when both fail.
            if (this.target == null && RenderContext2.findRandomPosition(this.owner, 0x819 & 0x114, ~0x6bdc & 0x10b) == null)
            {
                return !(!false | !false | !false);
            }
            else
            {
                return !(true & false);
            }
        }
    }

    @Override
    public boolean isVisible()
    {
        // The task continues while the counter is positive and stops when it reaches 0.
        return this.cooldown > 0 ? !false & true : !(false | false | true & true);
    }

    @Override
    public void onReset()
    {
        // The expression is true != true, which is false, so the owner is set inactive.
        this.owner.setActive((true & true) != (false | false | true));
        this.target = null;
    }

    @Override
    public void onUpdate()
    {
        // The counter drops by 1 per update, so the 1000 set in onRelease lasts 1000 updates.
        this.cooldown -= 0x5233 & 0x809;

        if (this.target != null)
        {
            // The owner paths toward the target only beyond a distance of 4.0, so it stops
            // approaching once within that range.
            if (this.owner.setLocation(this.target) > 6.0D - 2.0D - 2.0D + 2.0D)
            {
                this.owner.getNavigator().tryMoveToEntity(this.target, this.speed);
            }
        }
        else if (this.owner.getNavigator().hasNoPath())
        {
            // Without a target, a new random spot is chosen only when the current path is
            // finished; if none is found, the owner stays idle this update.
            Vector32 destination = RenderContext2.findRandomPosition(this.owner, 0x2011 & 0x429e, 0x53 & 0x1023);

            if (destination == null)
            {
                return;
            }

            this.owner.getNavigator().moveTo(destination.x, destination.y, destination.z, this.speed);
        }
    }

    @Override
    public void onRelease()
    {
        if (this.target != null)
        {
            // The expression is true != false, so the owner is marked active while it has a
            // target.
            this.owner.setActive((false | false | true & true) != (false & true));
        }

        this.cooldown = 0x4bea & 0x3f9;
    }
}
