package unnamed;

/** The nether star item; it has no behaviour beyond the plain item's. */
public class NetherStarItem extends ActionBase {
}
