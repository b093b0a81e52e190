package unnamed;

/**
 * Extra data an entry carries beside its fields; its users only hold it.
 */
public class ExtraData {
}
