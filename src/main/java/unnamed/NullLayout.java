package unnamed;

/**
 * The iron golem's model, which its renderer (ModelRenderer3) is made with: its arm, limb, whose
 * angle about x the flower layer (HealthBarRenderer) turns the offered flower by. The golem's boxes
 * and pose are game data that nothing in the project gives, so the arm is an empty part.
 */
public class NullLayout extends AbstractBiome {
    public ModelPart2 limb = new ModelPart2(this);
}
