package unnamed;

/** The two repeater blocks, off and on, that the repeater swaps between. */
public class Components {
    public static Block primaryEmitter = BlockList.get(93, "unpowered_repeater", Material.CIRCUITS);
    public static Block secondaryEmitter = BlockList.get(94, "powered_repeater", Material.CIRCUITS);
}
