package unnamed;

import java.util.concurrent.Callable;

/** The crash-report line naming a block by its id and type. */
public class BlockIdDetail implements Callable {
    public int id;
    public Block blockType;

    public BlockIdDetail(int id, Block blockType) {
        this.id = id;
        this.blockType = blockType;
    }

    @Override
    public Object call() {
        return "ID #" + this.id + " (" + this.blockType + ")";
    }
}
