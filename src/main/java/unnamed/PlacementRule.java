package unnamed;

/** A command the integrated server registers that the first commit only declares: a plain stand-in (StandInCommand). */
public class PlacementRule extends StandInCommand {
}
