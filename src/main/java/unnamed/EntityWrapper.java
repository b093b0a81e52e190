package unnamed;

// Goal that keeps its own reference to the owning entity.
public class EntityWrapper extends PathingGoal2 {
  public TameableEntity owner;

  public NavigationHolder navigation;
  public RenderConfig navigator;
  public EntityRegistrar canBePushed;
  public VolumeBuffer volumeBuffer;
  public EntityTableLoader scratchVector;

  public EntityWrapper(TameableEntity owner, Class entityClass, float distance,
                             double farSpeed, double nearSpeed) {
    super(owner, entityClass, distance, farSpeed, nearSpeed);
    // This keeps owner under its declared TameableEntity. The superclass receives the same object.
    this.owner = owner;
  }

  @Override
  public void onUpdate() {
    super.onUpdate();
  }
}
