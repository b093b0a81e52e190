/*
 * Builds a text line from the kind code that ProfilerInfoSource.resolveKind returns for source,
 * choosing one of three strings by that code, and call returns it so the work can run as a
 * Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public class FormattedMessageTask implements Callable {

	public TaskContext context;
	public ProfilerInfoSource source;
	public CallbackData callbackData;
	public LookupSource lookup;

	public String formatMessage() {
		String s = MessageStrings.strings[0x18D];
		try {
			switch (ProfilerInfoSource.resolveKind(source)) {
				default:
					break;

				case 19133:
					s = MessageStrings.strings[0x138];
					break;

				case 19132:
					s = MessageStrings.strings[0x18E];
					break;
			}
		}
		catch (Throwable t) {
			// keeps the default description
		}
		// The kind is resolved a second time here, outside the try, so an exception from it
		// reaches the caller.
		String s1 = MessageStrings.strings[0x18F];
		Object args[] = new Object[2];
		args[0] = Integer.valueOf(ProfilerInfoSource.resolveKind(source));
		args[1] = s;
		return String.format(s1, args);
	}

	@Override
	public Object call() {
		return formatMessage();
	}

	public FormattedMessageTask(ProfilerInfoSource infoSource) {
		source = infoSource;
	}
}
