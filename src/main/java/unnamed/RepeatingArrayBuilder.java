/*
 * Builds an array of a fixed prefix, then as many whole copies of a repeat block as fit, then a
 * fixed suffix. The fit is bounded both by the length of the input given to transform and by
 * maxLength. The with methods leave the receiver unchanged and return a new builder. The
 * constructors turn null arrays into the shared empty array, so transform and the getters see no
 * null arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepeatingArrayBuilder implements Mapper<Segment, Element>
{

	public EmptyTextProvider owner;
	public RealmsServerInfo counter;
	public Element[] suffixArray;
	public Element[] repeatArray;
	public Element[] prefixArray;
	/**
	 * Integer.MAX_VALUE, leaving the input's length as the only limit.
	 */
	public int maxLength = 0x7fffffff
			& 0x7fffffff;
	public MapResultHandler boundary;
	public ArrayIterator iterator;
	/**
	 * Zero-length (0x508 & ~0x55cf is 0) and shared by every builder given a null array.
	 */
	public static Element[] emptyArray = new Element[0x508
			& ~0x55cf];
	public ItemLayerRenderer bounds;

	public Element[] getRepeatArray()
	{
		return repeatArray;
	}

	public Element[] getPrefixArray()
	{
		return prefixArray;
	}

	public RepeatingArrayBuilder(Element[] previous,
			Element[] repeat,
			Element[] next)
	{

		this(previous,
				repeat,
				next, 0x7fffffff
						& 0x7fffffff);
	}

	public RepeatingArrayBuilder withMaxLength(int maxLength)
	{
		return new RepeatingArrayBuilder(prefixArray,
				repeatArray,
				suffixArray, maxLength);
	}

	public RepeatingArrayBuilder withRepeat(Element... repeat)
	{
		// Goes through the three-argument constructor, as do withSuffix and withPrefix, so
		// maxLength returns to Integer.MAX_VALUE; a withMaxLength limit survives a chain only when
		// called last.
		return new RepeatingArrayBuilder(prefixArray,
				repeat,
				suffixArray);
	}

	public Element[] getSuffixArray()
	{
		return suffixArray;
	}

	public RepeatingArrayBuilder withSuffix(Element... next)
	{
		return new RepeatingArrayBuilder(prefixArray,
				repeatArray,
				next);
	}

	@Override
	public Element[] transform(Segment[] input)
	{

		// Only input.length is read. With prefix 1, suffix 1, repeat 2, input 7 and no limit,
		// remainingLength is 5; offsets 0 and 2 fit, 4 does not (6 > 5), so the result has 1 + 4 +
		// 1 = 6 elements.
		int boundaryLength = prefixArray.length
				+ suffixArray.length;

		int remainingLength = input.length - boundaryLength;
		int repeatCount = 0
				* (0x5ba4 & ~0x409);
		// count how many copies of the repeat array fit between prefix and suffix
		for (int offset = 0
				* (0x41A & ~0x5e1e); repeatArray.length > 0
						&& offset
						+ repeatArray.length <= remainingLength
						&& boundaryLength
								+ offset
								+ repeatArray.length <= maxLength; offset += repeatArray.length)
		{
			repeatCount++;
		}

		List list = new ArrayList();
		list.addAll(Arrays.asList(prefixArray));

		for (int offset = 0
				* (~0x6bed & 0x4301); offset < repeatCount; offset++)
		{
			list.addAll(Arrays.asList(this.repeatArray));
		}
		list.addAll(Arrays.asList(suffixArray));
		return (Element[]) list.toArray(new Element[list.size()]);
	}

	public int getPrefixLength()
	{
		return prefixArray == null ? 0
				* (~0x17A5 & 0x6e1d)
				: prefixArray.length;
	}

	public RepeatingArrayBuilder()
	{
		this((Element[]) null, (Element[]) null, (Element[]) null);
	}

	public static Element[] nullToEmpty(Element[] elements)
	{
		return elements == null
				? emptyArray
				: elements;

	}

	public RepeatingArrayBuilder(Element[] prefix,
			Element[] repeat,
			Element[] next, int maxLength)
	{

		// Arrays are kept as given, not copied, so the caller's later changes, or changes through
		// the getters, reach this builder.
		this.prefixArray = nullToEmpty(prefix);
		this.repeatArray = nullToEmpty(repeat);
		this.suffixArray = nullToEmpty(next);
		this.maxLength = maxLength;
	}

	public RepeatingArrayBuilder withPrefix(Element... prefix)
	{
		return new RepeatingArrayBuilder(prefix,
				this.repeatArray,
				this.suffixArray);
	}

}
