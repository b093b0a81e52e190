package unnamed;

/**
 * A command only a dedicated server registers, whose class is not in the first commit (its line
 * named the command interface, CommandEntry): a plain stand-in (StandInCommand).
 */
public class DedicatedCommand extends StandInCommand {
}
