/*
 * A button whose label is the option's formatted name and a separator, followed by a value. That
 * value comes from mapping the option's ordinal through ElementChain.ordinalMap to one of eleven
 * Defaults settings, or from Defaults.format(key) for any other result. The constructor uses the
 * ordinal as the button id and keeps the key, so initName and updateText can rebuild the label
 * later.
 */
package unnamed;

public class ItemStatistic extends GuiButton
{
	public LauncherOption text = null;
	public StatSlot slot;
	
	public static String formatName(LauncherOption key)
	{
		String s = TextHelper.format(key.getName(), new Object[0]) + StatStrings.STRINGS[77];
        // Case numbers are entries of the lookup array, not ordinals. An entry of 0 or above 11
        // falls to default, and an ordinal past the array's length throws
        // ArrayIndexOutOfBoundsException.
        switch (ElementChain.ordinalMap[key.ordinal()]) {
            case 1: {
                return s + LocalizationHolder.format(Defaults.scaleSetting);
            }
            case 2: {
                return s + LocalizationHolder.format(Defaults.qualitySetting);
            }
            case 3: {
                return s + LocalizationHolder.format(Defaults.modeSetting);
            }
            case 4: {
                return s + LocalizationHolder.getLocaleMap(Defaults.levelSetting);
            }
            case 5: {
                return s + LocalizationHolder.getLocaleMap(Defaults.styleSetting);
            }
            case 6: {
                return s + LocalizationHolder.format(Defaults.rangeSetting);
            }
            case 7: {
                return s + LocalizationHolder.format(Defaults.limitSetting);
            }
            case 8: {
                return s + Defaults.colorSetting.getLocaleMap();
            }
            case 9: {
                return s + Defaults.sizeSetting.getLocaleMap();
            }
            case 10: {
                return s + LocalizationHolder.format(Defaults.speedSetting);
            }
            case 11: {
                return s + LocalizationHolder.format(Defaults.depthSetting);
            }
            default: {
                return s + Defaults.format(key);
            }
        }
	}
	
    public ItemStatistic(final LauncherOption key, final int x, final int y, final int width, final int height) 
    {
        // formatName runs before this.text is set, so it works from the key argument; a null key
        // throws at key.ordinal().
        super(key.ordinal(), x, y, width, height, formatName(key));
        this.text = key;
    }
    
	public LauncherOption getKey()
	{
		return this.text;
	}

	/**
	 * Recomputes the label from the stored key. text must be non-null, since formatName calls
	 * getName on it.
	 */
	public void initName() 
	{
		super.text = formatName(this.text);
	}

	/** The label again after the option changed, as the launcher screen calls it. */
	public void updateText()
	{
		this.initName();
	}
}
