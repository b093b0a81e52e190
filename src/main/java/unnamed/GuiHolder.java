/*
 * Plain holder for three references, with no behaviour of its own.
 */
package unnamed;

public class GuiHolder {
	public SortedEntryTable cursor;
	public BitFlagState screen;
	public EntryMode palette;
};
