/*
 * Copies a Tween's values into public fields, writes them to a packet buffer and reads them back,
 * then applies them to a Tween again. The kind chooses which subset of fields is written, read and
 * applied, so writeTo, readFrom and apply must agree case by case on which fields belong to each
 * kind. The constructor copies every value, but only the kind's subset travels over the wire.
 * handle casts the sink to a DataVisitor and passes this object to it.
 */
package unnamed;

public class EntityStateData implements NetworkSerializable {

    public StateKind kind;
    public double first;
    public double value;
    public double x;
    public double y;
    public long count;
    public int index;
    public int flag;
    public int second;
    public StateSource source;

    public EntityStateData() {
    }

    /**
     * Copies all eight values whatever the kind, so a later change of kind still finds every field
     * filled.
     */
    public EntityStateData(final Tween tween, final StateKind kind) {
        this.kind = kind;
        this.first = tween.getPrevious();
        this.y = tween.getVelocity();
        this.x = tween.elapsedFraction();
        this.value = tween.getMaximum();
        this.count = tween.remainingTime();
        this.index = tween.getThreshold();
        this.flag = tween.getListeners();
        this.second = tween.getTarget();
    }

    /**
     * Sets only the fields that belong to the kind. For ALL it sets the origin first, then either
     * the timed position or the velocity, and then index, flag and second.
     */
    public void apply(final Tween tween) {
        switch (this.kind) {
            case FALL_DISTANCE: {
                tween.setVelocity(this.value);
                break;
            }
            case THRESHOLD: {
                tween.setTimedPosition(this.x, this.value, this.count);
                break;
            }
            case TARGET_Y: {
                tween.setOrigin(this.first, this.y);
                break;
            }
            case COOLDOWN: {
                tween.setFlag(this.flag);
                break;
            }
            case CUSTOM_NAME: {
                tween.setSecond(this.second);
                break;
            }
            case ALL: {
                tween.setOrigin(this.first, this.y);
                // A positive count chooses the timed form. For example, count 20 gives
                // setTimedPosition(x, value, 20). A count of 0 or less gives only
                // setVelocity(value), and x is ignored.
                if (this.count > 0L) {
                    tween.setTimedPosition(this.x, this.value, this.count);
                }
                else {
                    tween.setVelocity(this.value);
                }
                tween.setIndex(this.index);
                tween.setFlag(this.flag);
                tween.setSecond(this.second);
                break;
            }
        }
    }

    @Override
    public void handle(final DataSink visitor) {
        // Throws ClassCastException if the sink is not a DataVisitor.
        dispatch((DataVisitor) visitor);
    }

    public void dispatch(final DataVisitor handler) {
        handler.handle(this);
    }

    @Override
    public void writeTo(final PacketByteBuf buf) {
        // The kind goes first so readFrom can pick the same branch. Inside each case the field
        // order must match readFrom exactly, or every later value is read from the wrong bytes.
        buf.writeEnum(this.kind);
        switch (this.kind) {
            case FALL_DISTANCE: {
                buf.writeDouble(this.value);
                break;
            }
            case THRESHOLD: {
                buf.writeDouble(this.x);
                buf.writeDouble(this.value);
                buf.writeVarLong(this.count);
                break;
            }
            case TARGET_Y: {
                buf.writeDouble(this.first);
                buf.writeDouble(this.y);
                break;
            }
            case COOLDOWN: {
                buf.writeVarInt(this.flag);
                break;
            }
            case CUSTOM_NAME: {
                buf.writeVarInt(this.second);
                break;
            }
            case ALL: {
                buf.writeDouble(this.first);
                buf.writeDouble(this.y);
                buf.writeDouble(this.x);
                buf.writeDouble(this.value);
                buf.writeVarLong(this.count);
                buf.writeVarInt(this.index);
                buf.writeVarInt(this.flag);
                buf.writeVarInt(this.second);
                break;
            }
        }
    }

    @Override
    public void readFrom(final PacketByteBuf buf) {
        // Fields outside the kind's case keep their earlier values, which are zero or null on an
        // object made with the no-argument constructor.
        this.kind = buf.readEnum(StateKind.class);
        switch (this.kind) {
            case FALL_DISTANCE: {
                this.value = buf.readDouble();
                break;
            }
            case THRESHOLD: {
                this.x = buf.readDouble();
                this.value = buf.readDouble();
                this.count = buf.readVarLong();
                break;
            }
            case TARGET_Y: {
                this.first = buf.readDouble();
                this.y = buf.readDouble();
                break;
            }
            case COOLDOWN: {
                this.flag = buf.readVarInt();
                break;
            }
            case CUSTOM_NAME: {
                this.second = buf.readVarInt();
                break;
            }
            case ALL: {
                this.first = buf.readDouble();
                this.y = buf.readDouble();
                this.x = buf.readDouble();
                this.value = buf.readDouble();
                this.count = buf.readVarLong();
                this.index = buf.readVarInt();
                this.flag = buf.readVarInt();
                this.second = buf.readVarInt();
                break;
            }
        }
    }
}
