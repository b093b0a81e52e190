package unnamed;

/** The armor stand item; registerAll sets its stack size. */
public class ArmorStandItem extends ActionBase {
}
