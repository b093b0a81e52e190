/*
 * Collects a crash report's throwable, the OS name and environment and OpenGL details, and sends
 * them to a ReportUploader thread as a text body plus two form fields. submitReport is the entry
 * point: it fills the given category through appendSystemInfo, then builds the body with
 * buildReport, which calls describeThrowable. Nothing is sent when settings are missing or
 * disabled, or when the throwable is absent or filtered out. Failures are logged, never thrown to
 * the caller.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CrashReporter2 {

	public ReportContext context;
	public ReporterSettings settings;

	// uploads the report on a background thread and waits one second for it
	public static void submitReport(CrashReport2 report,
			ExceptionReport category) {
		try {
			ClientSettings settings = DisplayBootstrap.getSettings();

			// Settings may not exist yet; in that case the report is dropped quietly.
			if (settings == null) {
				return;
			}

			if (!settings.enabled) {
				return;
			}

			Throwable error = report.getThrowable();

			if (error == null) {
				return;
			}

			// Only a throwable whose exact class is Throwable is skipped; subclasses fail this
			// equality test and go on.
			if (error.getClass() == Throwable.class) {
				return;
			}

			// A substring test on the fully qualified class name filters out some exception types.
			if (error.getClass().getName()
					.contains(ClientStrings.STRINGS[0x23bb & 0xf9b])) {
				return;
			}

			appendSystemInfo(category);

			String url = ClientStrings.STRINGS[0x39c & ~0x7421];
			// An unsupported charset name throws here, and the catch below logs it.
			byte[] content = buildReport(report).getBytes(
					ClientStrings.STRINGS[0x495f & ~0x4b81]);
			UploadHandler handler = new UploadHandler();

			Map<String, String> fields = new HashMap<String, String>();

			fields.put(ClientStrings.STRINGS[0x79d & 0x39d], DisplayBootstrap
					.getOsName());
			fields.put(ClientStrings.STRINGS[~0x4061 & 0x3df],
					describeThrowable(report));

			ReportUploader uploader = new ReportUploader(
					url, fields, content, handler);

			// The priority is set before start so the uploader runs at it from the beginning.
			uploader.setPriority(~0x7be4 & 0x110a);
			uploader.start();

			// The uploader is not joined, so this method returns after the sleep whether or not
			// the upload has finished.
			Thread.sleep(0x7eb9353801a203e8L & 0x2c008beaL);
		}

		catch (Exception e) {
			// This covers encoding errors and an interrupted sleep; only the class name and
			// message are logged.
			DisplayBootstrap.logInfo(e.getClass().getName() + ClientStrings.STRINGS[0x214f & ~0x3792]
					+ e.getMessage());
		}
	}

	/**
	 * Each value is a prefix string joined to a getter result, so a null value shows as "null". OS
	 * and OpenGL entries are always added.
	 */
	public static void appendSystemInfo(ExceptionReport category) {
		category.addEntry(
				ClientStrings.STRINGS[0x3ae & 0x4bb5],
				DisplayBootstrap.getOsName());
		// Checked again because this public method can be called without submitReport's checks;
		// the Java and renderer entries need settings.
		if (DisplayBootstrap.getSettings() != null) {
			category.addEntry(
					ClientStrings.STRINGS[~0x7c58 & 0xba5],
					ClientStrings.STRINGS[~0x792a & 7]
							+ DisplayBootstrap.getJavaVersion());
			category.addEntry(
					ClientStrings.STRINGS[0xbf6 & ~0x2c51],
					ClientStrings.STRINGS[~0x1ffa & 0x2f]
							+ DisplayBootstrap.getJavaHome());
			category.addEntry(
					ClientStrings.STRINGS[0x3a7 & 0xfa7],
					ClientStrings.STRINGS[~0x3df8 & 0x3835]
							+ DisplayBootstrap.getJavaVendor());
			category.addEntry(
					ClientStrings.STRINGS[0x3ac & 0x33eb],
					ClientStrings.STRINGS[0x155 & 0x448d]
							+ DisplayBootstrap.getOptionsCount());
			category.addEntry(
					ClientStrings.STRINGS[~0x4c42 & 0x3a9],
					ClientStrings.STRINGS[~0x7d78 & 0x1535]
							+ DisplayBootstrap.getRenderer());
		}
		category
				.addEntry(
						ClientStrings.STRINGS[0x3ee & 0xfaa],
						ClientStrings.STRINGS[0x4405 & 0x28bf]
								+ Defaults.getDefaultValue());
		category
				.addEntry(
						ClientStrings.STRINGS[0x1feb & 0x3ab],
						ClientStrings.STRINGS[0xc3d & 0x6205]
								+ DisplayBootstrap
										.openGlVersion);
		category
				.addEntry(
						ClientStrings.STRINGS[0x17ed & 0x63ae],
						ClientStrings.STRINGS[0x2097 & 0x1a05]
								+ DisplayBootstrap
										.openGlRenderer);
		category
				.addEntry(
						ClientStrings.STRINGS[~0x7042 & 0x23ad],
						ClientStrings.STRINGS[~0x4de8 & 5]
								+ DisplayBootstrap
										.openGlVendor);
		category
				.addEntry(
						ClientStrings.STRINGS[0xfae & 0x23bf],
						ClientStrings.STRINGS[0x25 & ~0x5e70]
								+ DisplayBootstrap
										.getDebugInfo());
	}

	/**
	 * Joins class name, message, report source and the first stack frame with separator strings,
	 * so a null message appears as "null". A null throwable returns a fixed string, and a
	 * throwable with no frames uses a fallback frame text.
	 */
	public static String describeThrowable(CrashReport2 report) {
		Throwable error = report.getThrowable();
		if (error == null) {
			return ClientStrings.STRINGS[0x1fb1 & 0x3e3];
		} else {
			StackTraceElement[] stackTrace = error.getStackTrace();
			String trace = ClientStrings.STRINGS[0xba2 & 0x3f2];
			if (stackTrace.length > 0) {
				trace = stackTrace[/* 0 */0x2247 & 0x1130].toString().trim();
			}
			return error.getClass().getName()
					+ ClientStrings.STRINGS[~0x3f30 & 0x4d]
					+ error.getMessage()
					+ ClientStrings.STRINGS[0x403f & 0x21f7]
					+ report.getSource()
					+ ClientStrings.STRINGS[0x23f3 & 0x7ab]
					+ trace
					+ ClientStrings.STRINGS[0x44e9 & 0x29d9];
		}
	}

	/**
	 * Appends in a fixed order: the OS section, the throwable summary, then the report details.
	 */
	public static String buildReport(CrashReport2 report) {
		StringBuffer sb = new StringBuffer();
		sb.append(ClientStrings.STRINGS[0x3bf & ~0x5c20]
				+ DisplayBootstrap.getOsName() + ClientStrings.STRINGS[~0x7e20 & 0xe5f]);
		sb.append(ClientStrings.STRINGS[~0x7c1f & 0x1ba2]
				+ describeThrowable(report)
				+ ClientStrings.STRINGS[0x5f & ~0x9a0]);
		sb.append(ClientStrings.STRINGS[0x8df & 0x25f]);
		sb.append(report.getDetails());
		sb.append(ClientStrings.STRINGS[~0x7b80 & 0x5b5f]);
		return sb.toString();
	}

}
