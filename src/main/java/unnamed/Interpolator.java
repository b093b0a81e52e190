package unnamed;

/** How a pose value moves between two frames; this one moves in a straight line. */
public class Interpolator {

    public float interpolate(float from, float to, float progress) {
        return from + (to - from) * progress;
    }
}
