package unnamed;

public class ActionSwitchMap
{

    public static int[] directionOrdinals = new int[ Direction.values().length ];
    public EntityFishHook renderer;
    public AnimationController context;
    public LatencyHandler state;

    static
    {
        // Each entry sits in its own try, so a missing constant leaves its slot 0 without skipping
        // the rest.
        try{ directionOrdinals[Direction.FIRST.ordinal()] = 1; }catch (NoSuchFieldError e) {}
        try{ directionOrdinals[Direction.SECOND.ordinal()] = 2; }catch (NoSuchFieldError e) {}
        try{ directionOrdinals[Direction.THIRD.ordinal()] = 3; }catch (NoSuchFieldError e) {}
        try{ directionOrdinals[Direction.FOURTH.ordinal()] = 4; }catch (NoSuchFieldError e) {}
    }

}
