package unnamed;

/** A command the dedicated server registers whose own class this code lacks: a plain stand-in (StandInCommand). */
public class RefreshCommand extends StandInCommand {
}
