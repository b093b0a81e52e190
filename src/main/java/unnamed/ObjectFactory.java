/*
 * Accepts every layer set as a target and answers each request with a new BuildingPiece for the
 * given direction, layers and random source, after setting the layers' leaf flag.
 */
package unnamed;

import java.util.Random;

public class ObjectFactory implements TargetSelector2 {

    public NotDefaultKeyPredicate context;
    public EmptyStorageProvider source;

    @Override
    public boolean isValidTarget(LayerSet layers) {
        return true;
    }

    @Override
    public MazeGenerator2 selectTarget(Direction direction, LayerSet layers, Random random) {
        layers.leaf = true;
        return new BuildingPiece(direction, layers, random);
    }

}
