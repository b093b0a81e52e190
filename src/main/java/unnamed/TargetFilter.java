package unnamed;

import com.google.common.base.Predicate;

public class TargetFilter implements Predicate {
	public SlotGroupRenderer filter;
	public EffectInstance owner;
	public LimbModel team;
	public ReferenceTracker predicateSet;

	public boolean matches(Entity2 entity) {
		// Dead entities and anything that is not a AnimatedEntity never match.
		if (!entity.isAlive()) return false;
		else if (!(entity instanceof AnimatedEntity)) return false;
		AnimatedEntity ientitylivingbase = (AnimatedEntity) entity;
		// An entity already wearing something in the slot the stack goes in is excluded, before any Host check.
		if (ientitylivingbase.getEquipment(EquipmentSlots.getEntityId(owner)) != null) return false;
		else if (ientitylivingbase instanceof Host) return ((Host) ientitylivingbase).isHostMember();
		else return ientitylivingbase instanceof AnimatedPlayer || ientitylivingbase instanceof Player2;
	}

	@Override
	public boolean apply(Object object) {
		return this.matches((Entity2) object);
	}

	public TargetFilter(EffectInstance effectInstanceIn) {
		this.owner = effectInstanceIn;
	}
}
