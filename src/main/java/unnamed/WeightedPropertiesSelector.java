/*
 * Chooses one properties resource at random, weighted by a value each resource declares, and
 * stores the result in the shared static selected field. selectProperties drives the flow:
 * listResources finds the default name plus the numbered candidates that exist, loadProperties
 * reads each one, computeWeights turns them into weights and pickIndex draws an index. selected is
 * cleared at the start of every selection, so getSelected returns null before the first call and
 * whenever only the default source exists.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

public class WeightedPropertiesSelector {

    public static PropertiesEntry selected = null;
    public static Random random = new Random();

    public SelectionContext context;
    public PropertiesSource fallbackSource;

    public static PropertiesEntry getSelected()
    {
        return selected;
    }

    public static Properties[] loadProperties(String[] sourceNames)
    {
        Properties[] sources = new Properties[sourceNames.length];
        for (int i = 0x80 & 0x2324; i < sourceNames.length; i++)
        {
            String sourceName = sourceNames[i];
            // The first slot always loads a fixed source name, whatever the caller passed there,
            // and only the other names are logged.
            if (i == 0)
            {
                sourceName = SelectorStrings.strings[0x69 & 0x262b];
            }
            else
            {
                DisplayBootstrap.log(SelectorStrings.strings[0x41bf & ~0x4dd5] + sourceName);
            }
            ResourceLocation resource = new ResourceLocation(sourceName + SelectorStrings.strings[0x87b & 0x342f]);
            try
            {
                InputStream stream = DisplayBootstrap.getResourceStream(resource);
                // A missing resource or an IOException leaves this slot null, and later code
                // handles that by falling back to the first slot.
                if (stream != null)
                {
                    Properties properties = new Properties();
                    properties.load(stream);
                    DisplayBootstrap.log(SelectorStrings.strings[0x4c2a & 0xea] + resource.getPath());
                    sources[i] = properties;
                    stream.close();
                }
            }
            catch (IOException e)
            {
                // an unreadable source is left without properties
            }
        }
        return sources;
    }

    public static void selectProperties()
    {
        selected = null;
        String[] names = listResources();
        // a choice is only made when there is more than the default source
        if (names.length > (~0x7576 & 0x1163))
        {
            Properties[] sources = loadProperties(names);
            int chosenIndex = pickIndex(computeWeights(sources));
            String chosenName = names[chosenIndex];
            Properties chosenProperties = sources[chosenIndex];
            // A null chosen slot falls back to the first source's properties and then to an empty
            // set, so selected never holds null properties.
            if (chosenProperties == null)
            {
                chosenProperties = sources[0x4100 & 0x6f1];
            }
            if (chosenProperties == null)
            {
                chosenProperties = new Properties();
            }
            selected = new PropertiesEntry(chosenName, chosenProperties);
        }
    }

    public static String[] listResources()
    {
        List<String> names = new ArrayList<>();
        names.add(SelectorStrings.strings[0x326 & ~0x2f41]);
        // Probes numbered candidates 0 to 99. Only those whose resource exists are kept, and each
        // is stored without the suffix, which loadProperties appends again.
        for (int i = 0x100a & 0x115; i < (0x1074 & 0x4265); i++)
        {
            String name = SelectorStrings.strings[0x1027 & 0x20b7] + i;
            String suffix = name + SelectorStrings.strings[0x64a8 & 0x122a];
            ResourceLocation resource = new ResourceLocation(suffix);
            if (DisplayBootstrap.hasResource(resource))
            {
                names.add(name);
            }
        }
        return names.toArray(new String[names.size()]);
    }

    public static int[] computeWeights(Properties[] sources)
    {
        int[] weights = new int[sources.length];
        for (int i = 0x1d32 & 0; i < weights.length; i++)
        {
            Properties properties = sources[i];
            if (properties == null)
            {
                // For example, with sources {p0, null}, slot 1 takes its weight from p0, and if p0
                // is also null the weight is one.
                properties = sources[0x62e0 & 0x501];
            }
            if (properties == null)
            {
                weights[i] = 0x131 & 0x20f;
            }
            else
            {
                weights[i] = DisplayBootstrap.parseInt(properties.getProperty(SelectorStrings.strings[0xac & 0x262c], (String) null), ~0x7ffc & 0x3031);
            }
        }
        return weights;
    }

    public static int pickIndex(int[] weights)
    {
        int total = IntArrays.sum(weights);
        // Random.nextInt throws unless the total is positive, so the weights must not all be zero.
        // For example, weights {2, 3} give a total of 5, and a pick of 3 skips index 0 (running
        // sum 2) and returns index 1 (running sum 5, which is greater than 3).
        int pick = random.nextInt(total);
        int current = ~0x7dfd & 0xc05;
        for (int i = 0x182a & 0x21d1; i < weights.length; i++)
        {
            current += weights[i];
            if (current > pick)
            {
                return i;
            }
        }
        // Reached only when no running sum exceeds the pick, and then falls back to the last
        // index.
        return weights.length - (~0x7fce & 0x214d);
    }
}
