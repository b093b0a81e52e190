/*
 * Sends the owner to a nearby point while it is attacked or burning. isReady finds and stores the
 * point, onRelease starts the move at speed, and isVisible stays true while the path lasts.
 */
package unnamed;

public class ValueSyncTask extends AbstractLevelTask {
    public TaskSource source;
    public AnimatedEntity context;
    public InteractionController target;
    public double speed;
    public double lastValue;
    public double fromY;
    public double fromX;

    @Override
    public void onRelease() {
        context.getNavigator().moveTo(this.fromY, this.fromX, this.lastValue, speed);
    }

    public ValueSyncTask(AnimatedEntity context, double speed) {
        this.context = context;
        this.speed = speed;
        setFlags(1);
    }

    @Override
    public boolean isVisible() {
        return !context.getNavigator().hasNoPath();
    }

    @Override
    public boolean isReady() {
        // Only starts while the owner has an attacker or is burning
        if (context.getAttacker() != null || context.isBurning()) {
            // context must be a TameableEntity for this cast; a null result means no point was
            // found.
            Vector32 line = RenderContext2.findPath((TameableEntity) context, 5, 4);
            if (line == null) {
                return false;
            }
            // fromY, fromX and lastValue hold the point's x, y and z, which matches moveTo's
            // argument order.
            this.fromY = line.x;
            this.fromX = line.y;
            this.lastValue = line.z;
            return true;
        }
        return false;
    }
}
