package unnamed;

public interface Interpolatable {

    void applyPose(PoseHolder pose, float someFloat);

    /** Returns the scene of the current {@link ApplicationContext}. */
    default BufferBuilder getBounds() {
        return getWorld().getScene();
    }

    default ApplicationContext getWorld() {
        return ApplicationContext.getInstance();
    }

    // Subtracts delta from non-positive values and adds it to positive ones.
    default double adjust(double value, double delta) {
        // -0.0 compares equal to 0.0, so adjust(0, 2) returns -2.
        if (value <= -0.0 * 90.0) {
            return value - delta;
        } else {
            return value + delta;
        }
    }

    // Linearly interpolates between the start and end position at tickDelta.
    default Vector32 interpolate(float tickDelta) {
        AbstractPlayer cfg = GameServices.getNetworkConfig();
        // tickDelta 0 gives the start, 1 gives the end and 0.5 the midpoint, while values outside
        // 0..1 extrapolate.
        return new Vector32(cfg.startX + (cfg.endX - cfg.startX) * tickDelta,
                cfg.startY + (cfg.endY - cfg.startY) * tickDelta,
                cfg.startZ + (cfg.endZ - cfg.startZ) * tickDelta);
    }
}
