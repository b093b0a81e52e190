package unnamed;

/** The performance graph under the name the section profiler uses, with the two phase timers it drives. */
public class ProfilerHooks extends PerformanceGraph {
    public static PhaseTimer firstPhase = new PhaseTimer();
    public static PhaseTimer secondPhase = new PhaseTimer();
}
