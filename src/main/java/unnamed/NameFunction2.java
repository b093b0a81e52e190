/*
 * Adapts name lookup to Guava's Function: apply casts each input to an EffectInstance and returns
 * the name of the Location built from its effect type.
 */
package unnamed;

import com.google.common.base.Function;

public class NameFunction2 implements Function
{
	public EffectCache cache;
	public EffectSorter sorter;
	public EffectFilter filter;
	public EffectLayout layout;
	public EffectTheme theme;

	public String nameOf(EffectInstance effect)
	{
		return Location.fromType(effect.getEffectType()).getName();
	}
	
	@Override
	public Object apply(Object input)
	{
		return this.nameOf((EffectInstance)input);
	}
}
