package unnamed;

/**
 * The two repeater blocks that the repeater swaps between: primaryEmitter the one an unpowered
 * repeater turns into when its input comes (on), secondaryEmitter the one a powered repeater turns
 * into when its input goes (off), as the diode's tick reads them.
 */
public class Components {
    public static Block primaryEmitter = BlockList.get(94, "powered_repeater", Material.CIRCUITS);
    public static Block secondaryEmitter = BlockList.get(93, "unpowered_repeater", Material.CIRCUITS);
}
