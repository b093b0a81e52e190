package unnamed;

/** A potion effect at the lowest amplifier, given by potion id and duration in ticks. */
public class Potion2 extends PotionEffect {
    public Potion2(int potionId, int duration) {
        super(potionId, duration, 0);
    }
}
