package unnamed;

/** The bobber of a cast fishing rod; the line is drawn from it to the angler's hand. */
public class EntityFishHook extends Entity2 {
    public Player2 angler;

    public EntityFishHook(World4 world) {
        super(world);
    }

    public EntityFishHook(World4 world, Player2 angler) {
        super(world);
        this.angler = angler;
    }
}
