/*
 * Pairs an AbstractBiome with an animated model; slowDown starts false because 0x2081 & 0xc020 is
 * zero.
 */
package unnamed;

public class ModelHolder extends AbstractBiome {
    public AnimatedModel model;

    public ModelHolder() {
        this.slowDown = (0x2081 & 0xc020) != 0;
    }
}
