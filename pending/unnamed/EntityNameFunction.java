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
		// Built fresh on each call from the effect id; none of the fields are read.
		return Sections.format(Keys.ENTITY_NAME, entity.getEffectId()).toText();
	}

	@Override
	public String apply(EffectInstance entity)
	{
		return getEntityName(entity);
	}
}
