package unnamed;

/** The plain model a custom entity model part is parsed into: the parsed boxes and texture size only. */
public class ArrowEntityRenderer extends SaveEntry {
}
