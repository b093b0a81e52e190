package unnamed;

/** The furnace's fuel slot: it takes only what the furnace burns. */
public class RestrictedPathNode extends PathStep {

    public RestrictedPathNode(ChunkData inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean canVisit(EffectInstance stack) {
        return FuelHelper.isFuel(stack);
    }
}
