package unnamed;

import com.google.common.base.Function;

public class EntityNameFunction implements Function<EffectInstance, String>
{
	public EntryTable nameCache;
	public ClassNameCallable nameSource;
	public WhitelistAddCommand2 nameLookup;
	public SlotMatcher nameFormatter;

	public String getEntityName(EffectInstance entity)
	{
		// The name of the red flower block's type at the stack's meta; none of the fields are read.
		return Sections.valueFor(FlowerColor.SECONDARY, entity.getEffectId()).getName();
	}

	@Override
	public String apply(EffectInstance entity)
	{
		return getEntityName(entity);
	}
}
