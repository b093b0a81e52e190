package unnamed;

public class SlotContainer2 extends Biome {
    public ElementChain outputs;
    public AnimatedLimb slots;
    /** A biome with no animals: the creature spawn list the base biome fills is emptied. */
    public SlotContainer2(int interactor)
    {
        super(interactor);
        this.spawnableCreatureList.clear();

    }




}
