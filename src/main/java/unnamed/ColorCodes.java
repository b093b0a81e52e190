package unnamed;

/** Only tested with instanceof; nothing calls a member on it. */
public interface ColorCodes {
}
