package unnamed;

/** The bed item; registerAll sets its stack size. */
public class BedItem extends ActionBase {
}
