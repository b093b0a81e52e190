package unnamed;

/** A floating crystal: it turns and bobs by a counter that starts at a random point and rises each tick. */
public class FloatingEntity extends Entity2 {
    public int pauseTicks;

    public FloatingEntity(World4 world) {
        super(world);
        this.pauseTicks = (int) (Math.random() * 100000.0D);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        ++this.pauseTicks;
    }
}
