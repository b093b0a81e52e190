/*
 * Checked exception with a message and optional cause; neither constructor sets the public
 * errorCode field.
 */
package unnamed;

public class ConfigException2 extends Exception
{
    public ErrorMessages errorCode;

    public ConfigException2(String message, Throwable throwable)
    {
        super( message, throwable );
    }

    public ConfigException2(String message)
    {
        super( message );
    }
}
