package unnamed;

/**
 * An entry of the client's keyed effect registry (EffectRegistry): its key, the motion it was last
 * given (a step on each axis, a speed and a time in milliseconds), and whether it is shown, whether
 * it is muted and its priority, as the registry sets them.
 */
public class KeyedEffect {
    public String key;
    public double dX;
    public double dY;
    public double dZ;
    public double speed;
    public int millis;
    public boolean visible;
    public boolean muted;
    public int priority;

    public KeyedEffect(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public void update(double dX, double dY, double dZ, double speed, int millis) {
        this.dX = dX;
        this.dY = dY;
        this.dZ = dZ;
        this.speed = speed;
        this.millis = millis;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
