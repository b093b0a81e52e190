package unnamed;

/**
 * A command only a dedicated server registers, whose own class this code lacks: a plain stand-in
 * (StandInCommand).
 */
public class DedicatedCommand extends StandInCommand {
}
