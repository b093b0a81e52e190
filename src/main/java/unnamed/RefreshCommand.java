package unnamed;

/** A command the dedicated server registers whose class is not in the first commit: a plain stand-in (StandInCommand). */
public class RefreshCommand extends StandInCommand {
}
