package unnamed;

/** An entity that has an owner. */
public interface OwnedEntity {
    Object getOwner();
}
