package unnamed;

/** The name tag item; it has no behaviour beyond the plain item's. */
public class NameTagItem extends ActionBase {
}
