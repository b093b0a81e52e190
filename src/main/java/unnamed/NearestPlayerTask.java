/*
 * Targeting task that picks the nearest Player2, and runs only when the owning hostile mob reports
 * ready and the parent task's checks also pass.
 */
package unnamed;

public class NearestPlayerTask extends NearestEntityTask {

    public NearestPlayerTask(HostileEntity mob) {
        super(mob, Player2.class, (0x11d9 & 0x2621) != 0);
    }

    @Override
    public boolean shouldExecute() {
        return ((HostileEntity)this.owner).isReady() && super.shouldExecute();
    }
    public Selector selector;
    public DependencyNode comparator;
}
