package unnamed;

/** The dispenser block's metadata: its low three bits hold the face it dispenses from. */
public class DispenserBlock {

    public static Direction getFacing(int meta) {
        return Direction.fromIndex(meta & 7);
    }
}
