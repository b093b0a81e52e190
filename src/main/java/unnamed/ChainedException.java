/*
 * An IOException that keeps a list of text sections plus a fixed message. New sections are
 * inserted at the front, so index 0 holds the newest one. The last element stays the section made
 * by the constructor, and getMessage reports that one.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class ChainedException extends IOException
{
    public List causes = Lists.newArrayList();
    public String message;
    public ValueExtractor source;
    public DetailHolder detail;
    public StateException extra;

    public void appendToLast(String s)
    {
        // The index evaluates to 0, so text goes to the newest section.
        Section.appendText((Section)causes.get(0x2148 & (~0x337b)), s);
    }

    public ChainedException(String message, Throwable throwable)
    {
        super(throwable);
        causes.add(new Section(null));
        this.message = message;
    }

    public void endSection(String s)
    {
        // Both indices evaluate to 0. The front section gets its text, then a fresh empty section
        // is pushed ahead of it.
        Section.setText((Section)causes.get(~0x5bef & 0x1021), s);
        causes.add(0x210 & ((~0x6fdf) & 0x6dfd), new Section(null));
    }

    public ChainedException(String message)
    {
        causes.add(new Section(null));
        this.message = message;
    }

    public static ChainedException wrap(Exception e)
    {
        if (e instanceof ChainedException)
        {
            return (ChainedException)e;
        } else
        {
            String message = e.getMessage();

            if (e instanceof FileNotFoundException)
            {
                // A missing file gets a fixed table message. Other exceptions keep their own
                // getMessage(), which may be null.
                message = FactorStrings.STRINGS[0x47e7 & 0x33ef];
            }

            return new ChainedException(message, e);
        }
    }

    @Override
    public String getMessage()
    {
        // This subtracts 1 (0x63 & 0xe95), so it reads the oldest section rather than the newest.
        return FactorStrings.STRINGS[(~0x7c00) & 0x4be6] + ((Section)causes.get(causes.size() - (0x63 & 0xe95))).toString() + ClientStrings.STRINGS[0x18cd & (~0x7aa2)] + message;
    }
}
