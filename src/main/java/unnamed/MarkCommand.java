package unnamed;

/** A command the integrated server registers whose own class this code lacks: a plain stand-in (StandInCommand). */
public class MarkCommand extends StandInCommand {
}
