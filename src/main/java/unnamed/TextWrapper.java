package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Splits a chat component into lines no wider than a maximum width.
 */
public class TextWrapper
{
	public FloatArrayDeserializer renderer;
	
	public SoundController style;
	
	public ModifiableAttribute lineBreaker;
	
	/** Strips formatting codes unless the flag or the settings keep them. */
	public static String translateText(final String text, final boolean keepFormatting)
	{
		// A settings flag can keep formatting even when the caller asks to strip it.
		return !keepFormatting && !ParticleApi.getSettings().dimensions.sizeOwner ? ChatFormatting2.stripFormatting(text) : text;
	}
	
	/** Wrap text based on the maximum allowed width. */
	public static List wrapText(final ElementChain component, final int maxWidth, final FontRenderer2 fontRenderer, final boolean skipBreak, final boolean keepFormatting)
	{
		// i is the width already used on the current line.
		int i = (0xbd2 & 0);
		TextComponent2 chatcomponenttext = new TextComponent2(Messages.STRINGS[0x2505 & 0x1a17]);
		
		if ((component instanceof TextComponent2) && (((TextComponent2) component).isBold()))
		{
			chatcomponenttext.setBold((~0x739e & 0x510d) != 0);
		}
		
		final List list = Lists.newArrayList();
		// Work queue. Pieces split off are inserted right after the current index so they are
		// handled next, in order.
		final List list1 = Lists.newArrayList(component);
		
		for (int j = (~0x7f88 & 0x3308); j < list1.size(); ++j)
		{
			final ElementChain ichatcomponent = (ElementChain) list1.get(j);
			String s = ichatcomponent.getText();
			// endLine marks that the current line must end after this piece.
			boolean endLine = (0xd81 & 0x2200) != 0;
			
			// Text after the split point becomes its own queued component, and the current line is
			// closed after this piece.
			if (s.contains(Messages.STRINGS[0x67f & 0xdf]))
			{
				final int k = s.indexOf((0x1a & ~0x77f5));
				final String s1 = s.substring(k + (0x41 & ~0xfd2));
				s = s.substring((0x420a & ~0x7bfb), k + (0x3c67 & ~0x7e7e));
				final TextComponent2 chatcomponenttext1 = new TextComponent2(s1);
				chatcomponenttext1.setBold(ichatcomponent.getStyle().isBold());
				list1.add(j + (0x1601 & 0x65), chatcomponenttext1);
				endLine = (0x4809 & ~0x7dec) != 0;
			}
			
			final String s3 = translateText(ichatcomponent.getStyle().getPrefix() + s, keepFormatting);
			// A trailing marker string is dropped before the width is measured.
			final String s4 = s3.endsWith(Messages.STRINGS[0x37f & ~0x2720]) ? s3.substring((0x1900 & 0x248)
					, s3.length() - (0xfd & 0xf03)) : s3;
			int l = fontRenderer.getStringWidth(s4);
			TextComponent2 chatcomponenttext2 = new TextComponent2(s4);
			chatcomponenttext2.setBold(ichatcomponent.getStyle().isBold());
			
			// On overflow, the text is trimmed to the remaining width and the cut-off tail is
			// queued as the next piece.
			if ((i + l) > maxWidth)
			{
				String s5 = fontRenderer.trimToWidth(s3, maxWidth - i, (~0x75f5 & 0x5010) != 0);
				String s6 = s5.length() < s3.length() ? s3.substring(s5.length()) : null;
				
				if ((s6 != null) && (s6.length() > 0))
				{
					int i1 = s5.lastIndexOf(Messages.STRINGS[0x1d1 & 0x185d]);
					
					// Breaking at the last separator keeps words whole, but only when the part
					// before it has visible width.
					if ((i1 >= 0) && (fontRenderer.getStringWidth(s3.substring((0x1620 & ~0x777a), i1)) > 0))
					{
						s5 = s3.substring((0x2c7 & ~0x1ecf), i1);
						
						// skipBreak keeps the separator off the start of the next line.
						if (skipBreak)
						{
							++i1;
						}
						
						s6 = s3.substring(i1);
					}
					else if ((i > 0) && (!s3.contains(Messages.STRINGS[0x2459 & 0x10d1])))
					{
						s5 = Messages.STRINGS[~0x32e8 & 0x100d];
						s6 = s3;
					}
					
					final TextComponent2 chatcomponenttext3 = new TextComponent2(s6);
					chatcomponenttext3.setBold(ichatcomponent.getStyle().isBold());
					list1.add(j + (0x209 & 0x5b7), chatcomponenttext3);
				}
				
				l = fontRenderer.getStringWidth(s5);
				chatcomponenttext2 = new TextComponent2(s5);
				chatcomponenttext2.setBold(ichatcomponent.getStyle().isBold());
				endLine = (0x16b3 & 0x2041) != 0;
			}
			
			// A piece that still does not fit is not appended, and the line is closed.
			if ((i + l) <= maxWidth)
			{
				i += l;
				chatcomponenttext.append(chatcomponenttext2);
			}
			else
			{
				endLine = (0x47 & ~0x7f5e) != 0;
			}
			
			if (endLine)
			{
				list.add(chatcomponenttext);
				i = (0xc00 & ~0x1df4);
				chatcomponenttext = new TextComponent2(Messages.STRINGS[0x2015 & 0x188d]);
			}
		}
		
		// The last line is always added, even when empty, so the result is never empty.
		list.add(chatcomponenttext);
		return list;
	}
}
