package unnamed;

import com.google.common.base.Predicate;

public class EntityOwnerPredicate implements Predicate
{
	public EntityFilter filter;
	public PlayerEntity owner;

	/**
	 * Compares owners by reference, not equals, so a null owner matches entities whose owner is
	 * null.
	 */
	public boolean isOwnedBy(OwnedEntity par1EntityHorse)
	{
		return par1EntityHorse.getOwner() == this.owner ? (0x511 & 0x1043) != 0: (~0x7cfb & 0x20b0) != 0;
	}

	public EntityOwnerPredicate(PlayerEntity par1EntityPlayer)
	{
		this.owner = par1EntityPlayer;
	}

	@Override
	public boolean apply(Object par1Obj)
	{
		return this.isOwnedBy((OwnedEntity)par1Obj);
	}
}
