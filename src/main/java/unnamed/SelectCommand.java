package unnamed;

/** A command the integrated server registers whose class is not in the first commit: a plain stand-in (StandInCommand). */
public class SelectCommand extends StandInCommand {
}
