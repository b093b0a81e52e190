package unnamed;

/**
 * A server command the command list registers (MessageRouter.java:57); no file here says which
 * command it is or what it does, so it is not written as one yet. Only IdleLookController declares
 * a field of it.
 */
public class CommandExecutor2 {
}
