/*
 * A Guava predicate matching entities whose getOwner returns the very PlayerEntity instance given
 * at construction.
 */
package unnamed;

import com.google.common.base.Predicate;

public class EntityOwnerPredicate implements Predicate
{
	public EntityFilter filter;
	public PlayerEntity owner;

	public boolean isOwnedBy(OwnedEntity entity)
	{
		// The masks give true and false, so this is plain reference equality on the owner.
		return entity.getOwner() == this.owner ? (0x511 & 0x1043) != 0: (~0x7cfb & 0x20b0) != 0;
	}

	public EntityOwnerPredicate(PlayerEntity owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean apply(Object object)
	{
		return this.isOwnedBy((OwnedEntity)object);
	}
}
