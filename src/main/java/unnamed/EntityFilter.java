package unnamed;

import com.google.common.base.Predicate;

public class EntityFilter implements Predicate {
  public Node node;
  public ItemHolder2 selector;
  public World level;
  public NodeEditCommand owner;
  public IndexElement target;
  public DungeonPiece2 entityType;
  public Animal viewer;
  public FileResourceLoader loader;

  /**
   * Only owner, viewer and target are set here. The other fields stay null.
   */
  public EntityFilter(final NodeEditCommand owner, final Animal viewer, final IndexElement target) {
    this.owner = owner;
    this.viewer = viewer;
    this.target = target;
  }
  
  // Accepts the entries the player has unlocked, except the target itself.
  public boolean canTarget(final IndexElement entity) {
    // Both checks must pass, and the predicate runs first. The target is excluded by reference
    // identity, not equals.
    if (viewer.getStats().hasUnlocked(entity) && entity != target) {
      return " ".length() != 0;
    }
    return "".length() != 0;
  }
  
  @Override
  public boolean apply(final Object o) {
    // A non-entry argument throws ClassCastException here rather than returning false.
    return this.canTarget((IndexElement)o);
  }
}
