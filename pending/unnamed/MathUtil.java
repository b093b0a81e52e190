package unnamed;

public class MathUtil
{
    public DataHolder holder;
    public AbstractAction action;
    public ShapedBlock3 block;
    public EntityEvent event;
    public TargetCommand command;
    public ScrollRange range;

    public static double clamp(double value, double min, double max)
    {
        // If min exceeds max, min wins, and a NaN value passes through unchanged.
        return Math.max(min, Math.min(value, max));
    }
}
