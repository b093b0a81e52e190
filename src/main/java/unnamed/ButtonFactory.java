/*
 * Renderer tied to the potion item that builds effect instances. createTransform casts its entity
 * to SteeringEntity and hands it to createSlot, which uses the entity's capacity.
 */
package unnamed;

public class ButtonFactory extends ItemModelRenderer {
  public FloatValueHolder sourceFactory;
  public WanderingCreature itemType;
  public ActionCommand slotFactory;

  @Override
  public EffectInstance createTransform(Entity2 entity) {
    // Throws ClassCastException for any entity that is not a SteeringEntity.
    return this.createSlot((SteeringEntity)entity);
  }

  public ButtonFactory(RenderContext3 manager, ModelSource source) {
    super(manager, Items.POTION, source);
  }

  public EffectInstance createSlot(SteeringEntity entity) {
    return new EffectInstance(this.renderState, 1, entity.getCapacity());
  }
}
