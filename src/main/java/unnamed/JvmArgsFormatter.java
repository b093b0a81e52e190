/*
 * Builds a one-line summary of this JVM's startup arguments for a crash report. formatJvmArguments
 * reads the input arguments from the runtime MXBean, keeps those starting with a prefix from
 * ReportStrings, and joins them with a ClientStrings separator. It then formats the match count
 * and the joined text with a ReportStrings template, and call() returns that result.
 */
package unnamed;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class JvmArgsFormatter implements Callable
{
	public CrashReport2 context;

	public JvmArgsFormatter(CrashReport2 context)
	{
		this.context = context;
	}

	public String formatJvmArguments()
	{
		RuntimeMXBean runtimemxbean = ManagementFactory.getRuntimeMXBean();
		List<String> list = runtimemxbean.getInputArguments();
		int i = (0x680a & 0x1051) >>> 0;
		StringBuilder jvm = new StringBuilder();
		Iterator iterator = list.iterator();

		while (iterator.hasNext())
		{
			String s1 = (String) iterator.next();

			if (s1.startsWith(ReportStrings.STRINGS[(0x438f & 0x3f0d) >>> 0]))
			{
				// The separator is added only when the counter was already positive before this
				// match, so it falls between kept entries, and the counter ends as the count given
				// to the template.
				if (i++ > 0)
				{
					jvm.append(ClientStrings.STRINGS[(0x5d5 & 0x7273) >>> 0]);
				}

				jvm.append(s1);
			}
		}

		return String.format(ReportStrings.STRINGS[(0x133e & ~0x7cb0) >>> 0],
				new Object[] { Integer.valueOf(i), jvm.toString() });
	}

	@Override
	public Object call()
	{
		return this.formatJvmArguments();
	}
}
