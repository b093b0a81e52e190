/*
 * Abstract base adding render state, transform, texture and pose fields to AbstractStructure; each
 * constructor forwards to the matching superclass constructor.
 */
package unnamed;

public abstract class AbstractModelPart extends AbstractStructure {
    public SparkParticle2 renderState;
    public RoomPiece7 transform;
    public TextureRef texture;
    public WalkAnimation pose;

    public AbstractModelPart() {
        super();
    }

    public AbstractModelPart(final Walker walker, final int index) {
        super(walker, index);
    }
}
