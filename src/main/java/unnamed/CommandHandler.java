package unnamed;

/**
 * A server command the command list registers (MessageRouter.java:48); no file here says which
 * command it is or what it does, so it is not written as one yet. DiagnosticCommand, ModelParser
 * and WhitelistCommand only declare fields of it.
 */
public class CommandHandler {
}
