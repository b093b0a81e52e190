package unnamed;

/** A handler the health packet (FloatIntFloatData) takes itself to: the client's play handler. */
public interface DataHandler {
}
