/*
 * Styled label whose label and tooltip key are fixed entries looked up by constant index in the
 * Messages.STRINGS table.
 */
package unnamed;

public class ResourceEntry extends StyledLabel
{
	public ScreenHolder2 textStyle;
	public PacketData fallbackText;

	public ResourceEntry( String identifier, float size, float stroke )
	{
		super( identifier, size, stroke );
	}

	@Override
	public String getLabel()
	{
		return Messages.STRINGS[ 0xFF & 0x10BE ];
	}

	@Override
	public String getTooltipKey()
	{
		return Messages.STRINGS[ ~0x3F42 & 0x20BD ];
	}
}
