package unnamed;

/** A packet handler that a Message hands itself to. */
public interface MessageVisitor extends DataSink {
}
