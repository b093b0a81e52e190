/*
 * Describes a choice option whose definition line is parsed with one shared regex. parse splits
 * the line into id, current value and title, builds the allowed values from a hint found between
 * two string-table delimiters via splitValues, and constructs the entry. The entry is enabled only
 * when it offers more than one value. accepts tests candidate lines against the same pattern and
 * the entry's key.
 */
package unnamed;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternEntry extends ChoiceOption
{
	public PacketRelay footer;
	public BlockListWrapper header;
	/**
	 * Compiled once from a string-table entry; parse reads groups 1 to 3 and accepts reads group
	 * 1, and matches() requires the whole input to fit.
	 */
	public static Pattern pattern = Pattern.compile(MessageStrings.strings[0x274]);
	
	@Override
	public String getTooltip()
	{
		// Joins the key and value with table separators; the value is appended twice, around
		// another table entry.
		return ClientStrings.STRINGS[0x1D] + getKey() + ClientStrings.STRINGS[0x51] + getValue() + MessageStrings.strings[0x271] + getValue();
	}
	
	@Override
	public boolean accepts(String value)
	{
		Matcher matcher = pattern.matcher(value);
		if(!matcher.matches())
		{
			return false;
		}
		String key = matcher.group(1);
		// String.matches treats getKey() as a regular expression that must cover the whole
		// captured id, not just part of it.
		return key.matches(getKey());
	}
	
	public static String[] splitValues(String value, String hint)
	{
		String[] values = new String[] { value };
		if(hint == null)
		{
			return values;
		}
		// Strips the same two delimiters that parse searches between, so a hint with or without
		// them yields the same list.
		String hints = StringHelper.removeSuffix(StringHelper.removePrefix(hint.trim(), ClientStrings.STRINGS[0xC8]), ClientStrings.STRINGS[0xC9]).trim();
		if(hints.length() <= 0)
		{
			return values;
		}
		// an empty hint list falls back to the single given value
		String[] parts = DisplayBootstrap.split(hints, ClientStrings.STRINGS[0x51]);
		if(parts.length <= 0)
		{
			return values;
		}
		// When the current value is missing from the listed choices, addValue is given it with
		// index 0; otherwise the split parts are returned as they are.
		if(!Arrays.asList(parts).contains(value))
		{
			parts = DisplayBootstrap.addValue(parts, value, 0);
		}
		return parts;
	}
	
	@Override
	public String getDescription(String value)
	{
		// Only the input is lowercased, so the two table entries can match only if they are
		// lowercase themselves.
		value = value.toLowerCase();
		if(value.equals(ClientStrings.STRINGS[0x1B]) || value.equals(ClientStrings.STRINGS[0x59]))
		{
			return ClientStrings.STRINGS[0x22];
		}
		return ClientStrings.STRINGS[0x21];
	}
	
	public static ChoiceOption parse(String optionDefinition, String key)
	{
		Matcher matcher = pattern.matcher(optionDefinition);
		if(!matcher.matches())
		{
			return null;
		}
		// Group 1 becomes the id, group 2 the current value and group 3 the title.
		String id = matcher.group(1);
		String description = matcher.group(2);
		String option = matcher.group(3);
		String hint = StringHelper.substringBetween(option, ClientStrings.STRINGS[0xC8], ClientStrings.STRINGS[0xC9]);
		if(hint != null && hint.length() > 0)
		{
			// Removes the hint text from the title, so the title passed to the constructor no
			// longer carries it.
			option = option.replace(hint, ClientStrings.STRINGS[5]).trim();
		}
		String[] values = splitValues(description, hint);
		// An empty or missing id rejects the whole definition, even though splitValues has already
		// run.
		if(id == null || id.length() <= 0)
		{
			return null;
		}
		// The STRINGS[0x24] prefix is dropped before the key is stored as the constructor's extra
		// argument.
		key = StringHelper.removePrefix(key, ClientStrings.STRINGS[0x24]);
		return new PatternEntry(id, option, description, values, key);
	}
	
	public PatternEntry(String id, String title, String value, String[] values, String extra)
	{
		super(id, title, value, values, value, extra);
		// A single allowed value leaves nothing to choose, so the entry is disabled; splitValues
		// always returns at least the current value.
		setEnabled(getValues().length > 1);
	}
	
	@Override
	public String formatValue(String value)
	{
		// The surrounding texts come from property keys built from a table prefix plus getKey(),
		// each falling back to STRINGS[5]; the one named footerText goes before the value.
		String footerText = PropertyFileLoader.pickOrDefault(MessageStrings.strings[0x272] + getKey(), ClientStrings.STRINGS[5]);
		String modifiedValue = super.formatValue(value);
		String headerText = PropertyFileLoader.pickOrDefault(MessageStrings.strings[0x273] + getKey(), ClientStrings.STRINGS[5]);
		return footerText + modifiedValue + headerText;
	}
}
