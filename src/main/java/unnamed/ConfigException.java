/*
 * Checked exception built from a message string; its errorCode and errorDetail fields stay null
 * until assigned.
 */
package unnamed;

public class ConfigException extends Exception {

    public ErrorCode errorCode;
    public ErrorDetail errorDetail;

    public ConfigException(String overrideName) {
        super(overrideName);
    }

}
