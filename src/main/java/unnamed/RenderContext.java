/*
 * Holds the result of a hit, either on a block or on an entity. A block hit stores the block
 * position in owner, the face in offset and a copy of the hit point in shape. An entity hit stores
 * source and the given point without copying it. Every constructor sets hitVec to the same vector
 * object as shape, so the two names stay in step. The entity constructors leave owner and offset
 * null.
 */
package unnamed;

public class RenderContext
{
    public TickCounter holder;
    public NbtStringListValidator parent;
    public CollapsiblePanel component;
    public DefaultBehavior scope;
    public BlockPos owner;
    public Direction offset;
    public Vector32 shape;
    public AbstractSkipIterator iterator;
    public ExplosionContext tag;
    public MoveHandler2 anchor;
    public boolean flagged;
    public Entity2 source;
    /** The hit point (the same vector as shape), under the name the projectiles read it by. */
    public Vector32 hitVec;
    
    public BlockPos getOwner() {
        return this.owner;
    }

    /** The block that was hit, under the name the arrow reads it by. */
    public BlockPos getBlockPos() {
        return this.owner;
    }
    
    /** The block that was hit, as the lily pad item steps from it. */
    public Vector3 getPosition() {
        // Entity hits leave owner null, so the check returns null instead of building a vector.
        return this.owner == null ? null : new Vector3(this.owner);
    }
    
    public RenderContext(final TickCounter scopeIn, final Vector32 shapeIn, final Direction offsetIn, final BlockPos ownerIn) {
        this.holder = scopeIn;
        this.owner = ownerIn;
        this.offset = offsetIn;
        this.shape = new Vector32(shapeIn.x, shapeIn.y, shapeIn.z);
        this.hitVec = this.shape;
    }
    
    public RenderContext(final Vector32 vector, final Direction direction, final BlockPos pos) {
        this(TickCounter.DEFAULT_SCOPE, vector, direction, pos);
    }
    
    public RenderContext(final Vector32 vector, final Direction direction) {
        // This uses BlockPos.ZERO as the position, so getPosition never returns null for this
        // form.
        this(TickCounter.DEFAULT_SCOPE, vector, direction, BlockPos.ZERO);
    }
    
    public RenderContext markFlagged() {
        // Sets the flag from a fixed expression and returns this, so the call can be chained after
        // a constructor.
        this.flagged = (0x2103 & 0x641) != 0;
        return this;
    }
    
    public RenderContext(final Entity2 source, final Vector32 vector) {
        this.holder = TickCounter.DEFAULT_HOLDER;
        this.source = source;
        this.shape = vector;
        this.hitVec = vector;
    }
    
    public RenderContext(final Entity2 source) {
        this(source, new Vector32(source.posX, source.posY, source.posZ));
    }
    
    @Override
    public String toString() {
        return LabelStrings.strings[~0xf71 & 0xed1] + this.holder + LabelStrings.strings[0x189 & 0x1491] + this.owner + LabelStrings.strings[~0x2b6d & 0x183] + this.offset + LabelStrings.strings[~0x735c & 0x138f] + this.shape + LabelStrings.strings[0x25d4 & 0x1087] + this.source + (char) (0x27d & 0x40fd);
    }
}
