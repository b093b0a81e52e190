package unnamed;

/** The handler of the play-state packets: a packet sink. */
public interface PlayListener extends DataSink {
}
