package unnamed;

/** A minecart item of one kind; minecarts do not stack. CollisionHandler does its work. */
public class MinecartItem extends CollisionHandler {
    public MinecartType type;

    public MinecartItem(MinecartType type) {
        super(type);
        this.type = type;
    }
}
