/*
 * Formatted exception whose no-argument form uses a fixed shared message with no format arguments.
 */
package unnamed;

public class ClientCommandException extends FormattedException2 {

    public ClientCommandException(String message, Object... args) {
        super(message, args);
    }

    public ClientCommandException() {
        this(SharedStrings.strings[527]);
    }
}
