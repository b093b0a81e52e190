package unnamed;

/** The empty glass bottle. */
public class BottleItem extends ActionBase {
}
