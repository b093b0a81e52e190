package unnamed;

/**
 * FormattedMessage under the name these callers use: a translation key and its arguments.
 */
public class ErrorDetail extends FormattedMessage {

    public ErrorDetail(String key, Object... args) {
        super(key, args);
    }
}
