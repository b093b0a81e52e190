package unnamed;

public class SlotContainer2 extends Biome {
    public ElementChain outputs;
    public AnimatedLimb slots;
    /**
     * Each construction clears SlotManager2's shared state once the superclass constructor has
     * run.
     */
    public SlotContainer2(int interactor)
    {
        super(interactor);
        SlotManager2.clear();

    }




}
