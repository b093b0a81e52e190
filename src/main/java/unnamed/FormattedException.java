/*
 * An exception whose message is produced by String.format; mismatched conversions throw while the
 * message is formatted.
 */
package unnamed;

public class FormattedException extends Exception
{
    public MousePositionTask stateInfo;
    public LayerRenderer targetInfo;
    public ColorBlend sourceInfo;
    public TextureLoadTask extraInfo;
    
    public FormattedException(final String format, final Object... args) {
        super(String.format(format, args));
    }
}
