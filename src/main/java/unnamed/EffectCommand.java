package unnamed;

/** A command the integrated server registers whose own class this code lacks: a plain stand-in (StandInCommand). */
public class EffectCommand extends StandInCommand {
}
