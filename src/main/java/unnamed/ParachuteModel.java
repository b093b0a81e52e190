package unnamed;

/**
 * A humanoid model shifted down by a y offset, as the armor layer of ThemeColors makes it: an
 * armor model (the flag) takes the 64 by 32 armor texture, another one a 64 by 64 skin.
 */
public class ParachuteModel extends AnimatedModel2 {
    public ParachuteModel(float scale, float yOffset, boolean armor) {
        super(scale, yOffset, 64, armor ? 32 : 64);
    }
}
