package unnamed;

/**
 * The AI goal that walks a creature to a block it wants (a crop to harvest, a spot to sit on): it
 * searches the blocks around the creature for one that canPathTo accepts, walks there and stays a
 * while. Its subclasses override it under two sets of names (shouldExecute or tryStart, and so
 * on); each pair is one step, and the other name calls it.
 */
public class Inventory3 {
    public AnimatedEntity creature;
    public double speed;
    /** How far around the creature the search reaches, horizontally. */
    public int searchLength;
    /** Ticks until the next search. */
    public int runDelay;
    public int timeoutCounter;
    public int maxStayTicks;
    public boolean isAboveDestination;
    public Vector3 position = Vector3.ZERO;

    public Inventory3(AnimatedEntity creature, double speed, int searchLength) {
        this.creature = creature;
        this.speed = speed;
        this.searchLength = searchLength;
    }

    /** Starts when the wait is over and a wanted block is near. */
    public boolean tryStart() {
        if (this.runDelay > 0) {
            --this.runDelay;
            return false;
        }
        this.runDelay = 200 + this.creature.random.nextInt(200);
        return this.searchForDestination();
    }

    public boolean shouldExecute() {
        return this.tryStart();
    }

    /** Goes on while the stay has not run out and the block is still wanted. */
    public boolean isNavigating() {
        return this.timeoutCounter >= -this.maxStayTicks && this.timeoutCounter <= 1200
                && this.canPathTo(this.creature.world, this.position);
    }

    public boolean canContinue() {
        return this.isNavigating();
    }

    public boolean isActive() {
        return this.isAboveDestination;
    }

    public void resetNavigation() {
        this.walkToPosition();
        this.timeoutCounter = 0;
        this.maxStayTicks = 1200 + this.creature.random.nextInt(1200);
    }

    public void startExecuting() {
        this.resetNavigation();
    }

    public void stopNavigating() {
    }

    public void resetTask() {
        this.stopNavigating();
    }

    /** Walks on towards the block (asking for a new path every 40 ticks) until above it. */
    public void updateNavigation() {
        double dx = this.creature.posX - (this.position.getX() + 0.5D);
        double dy = this.creature.posY - (this.position.getY() + 1);
        double dz = this.creature.posZ - (this.position.getZ() + 0.5D);
        if (dx * dx + dy * dy + dz * dz > 1.0D) {
            this.isAboveDestination = false;
            ++this.timeoutCounter;
            if (this.timeoutCounter % 40 == 0) {
                this.walkToPosition();
            }
        } else {
            this.isAboveDestination = true;
            --this.timeoutCounter;
        }
    }

    public void updateTask() {
        this.updateNavigation();
    }

    public boolean hasPath() {
        return this.isActive();
    }

    /** Whether the creature wants the block at pos; the subclasses decide. */
    public boolean canPathTo(World4 world, Vector3 pos) {
        return false;
    }

    public boolean canAttackTarget(World4 world, Vector3 pos) {
        return this.canPathTo(world, pos);
    }

    public void walkToPosition() {
        this.creature.getNavigator().createPathAt(this.position.getX() + 0.5D, this.position.getY() + 1, this.position.getZ() + 0.5D, this.speed);
    }

    /** Searches ring by ring outwards from the creature, from one layer below to one above. */
    public boolean searchForDestination() {
        Vector3 origin = new Vector3(this.creature.posX, this.creature.posY, this.creature.posZ);
        for (int r = 0; r < this.searchLength; ++r) {
            for (int dx = -r; dx <= r; ++dx) {
                for (int dz = -r; dz <= r; ++dz) {
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != r) {
                        continue;
                    }
                    for (int dy = -1; dy <= 1; ++dy) {
                        Vector3 pos = origin.add(dx, dy, dz);
                        if (this.canAttackTarget(this.creature.world, pos)) {
                            this.position = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
