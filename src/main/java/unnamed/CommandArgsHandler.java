package unnamed;

/**
 * A server command the command list registers (MessageRouter.java:54); no file here says which
 * command it is or what it does, so it is not written as one yet. Only CommandKey declares a field
 * of it.
 */
public class CommandArgsHandler {
}
