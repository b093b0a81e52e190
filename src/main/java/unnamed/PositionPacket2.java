package unnamed;

/** Only declared as a variable, parameter or return type; nothing calls a member on it. */
public class PositionPacket2 {
}
