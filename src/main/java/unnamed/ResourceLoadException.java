/*
 * Unchecked exception carrying a FailureReason alongside its message; the resource field starts
 * null.
 */
package unnamed;

public class ResourceLoadException extends RuntimeException
{
    public ResourceRef resource;
    public FailureReason cause;

    public ResourceLoadException( FailureReason cause, String message )
    {
        super( message );
        this.cause = cause;
    }
}
