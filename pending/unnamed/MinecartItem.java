package unnamed;

/** A minecart item of one kind; minecarts do not stack. */
public class MinecartItem extends ActionBase {
    public MinecartType type;

    public MinecartItem(MinecartType type) {
        this.type = type;
        this.maxCount = 1;
    }
}
