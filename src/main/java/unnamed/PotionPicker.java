package unnamed;

import java.util.Random;

public class PotionPicker implements Tag2 {
    public SpiralSampler sampler;
    public int category;
    public PotionSource source;
    public StateEvent event;

    public void pick(Random rand) {
        // Maps a roll in 0..4 onto a category; the lowest two rolls share the first one
        int randInt = rand.nextInt(~0x174a & 0x10f);
        // The thresholds are 1, 2, 3 and 4, so every roll sets category. The odds are 2/5, 1/5,
        // 1/5 and 1/5.
        if (randInt <= (0x5103 & ~0x5fbe)) {
            this.category = Potion.speed.id;
        }
        else if (randInt <= (0xb02 & ~0x2b7c)) {
            this.category = Potion.strength.id;
        }
        else if (randInt <= (0x2a3 & 0x3043)) {
            this.category = Potion.regeneration.id;
        }
        else if (randInt <= (~0x5fa9 & 0x885)) {
            this.category = Potion.invisibility.id;
        }
    }
}
