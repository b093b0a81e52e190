package unnamed;

/** A fence: the block whose post a lead knot hangs on (the knot stays only while one stands there). */
public class ConnectedBlock extends Block {
    public ConnectedBlock(Material material) {
        super(material);
    }
}
