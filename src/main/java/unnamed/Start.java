/*
 * Launcher entry point. It picks a data directory by matching the lower-cased value of one system
 * property against two strings: one match bases the directory on an environment variable, the
 * other on a system property, and any other value stops startup. It then tries to load a native
 * library, ignoring failure, and passes the command-line arguments followed by fixed option
 * strings to Main.main. The fixed options include the directory's absolute path and a path inside
 * it.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;

/**
 * Entry point to the program.
 */
public class Start {
    public LaunchContext launchContext;
    public LaunchOptions launchOptions;
    public LaunchTarget launchTarget;

    /**
     * The result has length arr1.length + arr2.length, so 2 and 3 elements give 5. Arrays.copyOf
     * keeps arr1's runtime array type, which is what lets the String[] cast in main succeed.
     */
    public static Object[] concat(Object[] arr1, Object[] arr2) {
        Object[] result = Arrays.copyOf(arr1, arr1.length + arr2.length);
        System.arraycopy(arr2, 0, result, arr1.length, arr2.length);
        return result;
    }

    public static void main(String[] args) {
        File file1;
        if (System.getProperty(Messages.STRINGS[54]).toLowerCase().contains(FieldStrings.strings[404])) {
            file1 = new File(new File(System.getenv(FieldStrings.strings[405])), FieldStrings.strings[406]);
        } else if (System.getProperty(Messages.STRINGS[54]).toLowerCase().contains(FieldStrings.strings[407])) {
            file1 = new File(new File(System.getProperty(FieldStrings.strings[408])), FieldStrings.strings[409]);
        } else {
            throw new RuntimeException(FieldStrings.strings[410]);
        }
        // The native library is optional; startup continues when it cannot be linked.
        System.out.println(FieldStrings.strings[411]);
        try {
            System.loadLibrary(FieldStrings.strings[412]);
        } catch (final UnsatisfiedLinkError linkError) {
            // Ignore
        }
        String[] dataArgs = new String[]{FieldStrings.strings[413], StringTable5.strings[238], FieldStrings.strings[414], Messages.STRINGS[6], FieldStrings.strings[415],
                FieldStrings.strings[416], FieldStrings.strings[417], FieldStrings.strings[418], FieldStrings.strings[419],
                file1.getAbsolutePath(), FieldStrings.strings[420], new File(file1, StringTable5.strings[525]).getAbsolutePath()};
        // User arguments come first, followed by the fixed options.
        Main.main((String[]) concat(args, dataArgs));
    }
}
