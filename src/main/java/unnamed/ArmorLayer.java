package unnamed;

/** The skeleton's armour layer: the worn pieces drawn on two larger skeleton models (CreatureModel). */
public class ArmorLayer extends ToggleStatePass {
    public EntityModelHolder owner;

    public ArmorLayer(EntityModelHolder owner, EntityModelHolder renderer) {
        super(renderer);
        this.owner = owner;
    }

    @Override
    public void init() {
        this.modelMain = new CreatureModel(0.5F, true);
        this.modelArmor = new CreatureModel(1.0F, true);
    }
}
