/*
 * Callable whose result is the particle's toString text; the constructor sets only queue and
 * particle.
 */
package unnamed;

import java.util.concurrent.Callable;

public class TaskCallable implements Callable {

    public PieceSlotTable slots;

    public Particle4 particle;

    public RealmsConnectStateMap connectState;

    public SettingsPacket settings;

    public SpawnQueue queue;

    public SliderWidget3 slider;

    public AbstractPacket packet;

    public TaskCallable(SpawnQueue queue, Particle4 particle) {
        this.queue = queue;
        this.particle = particle;
    }

    public String describe() {
        // Throws NullPointerException if particle was left null.
        return particle.toString();
    }

    @Override
    public Object call() {
        return describe();
    }

}
