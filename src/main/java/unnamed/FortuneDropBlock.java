/*
 * Defines a gourd-material block that always drops the same registry item, in a random count that
 * fortune raises and a constant caps.
 */
package unnamed;

import java.util.Random;

public class FortuneDropBlock extends Block
{
    public SoundGroup soundGroup;
    public LightSource lightSource;
    public FeatureType renderLayer;
    
    public FortuneDropBlock() {
        super(Material.GOURD, Tile.tile11);
        this.setDropType(DropTypes.MATERIALS);
    }
    
    /**
     * Fortune widens the bound of the extra nextInt, so a higher fortune allows a larger bonus.
     * Math.min still holds the sum of base count and bonus at or under the constant cap.
     */
    @Override
    public int dropCountWithBonus(final int fortune, final Random random) {
        // capped base drop count plus a fortune-scaled bonus
        return Math.min(0x13d & 0xa4b, this.dropCount(random) + random.nextInt((0x4027 & 0x981) + fortune));
    }
    
    @Override
    public ActionBase getDroppedItem(final BlockState state, final Random random, final int fortune) {
        // Ignores state, random and fortune, so the dropped item is always
        // ItemRegistry.droppedItem.
        return ItemRegistry.droppedItem;
    }
    
    @Override
    public int dropCount(final Random random) {
        // Base count is a constant plus a random value below a constant bound. dropCountWithBonus
        // adds its bonus on top of this and then applies the cap.
        return (0x4003 & ~0x7474) + random.nextInt(0x4095 & ~0x5afa);
    }
}
