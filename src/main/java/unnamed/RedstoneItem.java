package unnamed;

/** The redstone dust item. */
public class RedstoneItem extends ActionBase {
}
