/*
 * Holds a key with a one-line text message built from any value, chosen by the value's kind;
 * getMessage and getValue both return that same text.
 */
package unnamed;

public class ExceptionDetail
{
    public String key;
    public String message;
    public RoomPiece6 context;
    public ErrorCause cause;
    
    public ExceptionDetail(final String key, final Object value) {
        this.key = key;
        // A null value gets a fixed text from the string table instead of calling toString.
        if (value == null) {
            this.message = StringTable2.STRINGS[0x2dd0 & 0x3f5];
        }
        else if (value instanceof Throwable) {
            final Throwable e = (Throwable)value;
            this.message = JsonKeys.STRINGS[~0x7c30 & 0x1fcf] + e.getClass().getSimpleName() + ClientStrings.STRINGS[0x17d & 0x4ecd] + e.getMessage();
        }
        else {
            this.message = value.toString();
        }
    }
    
    public String getKey() {
        return this.key;
    }
    
    public String getMessage() {
        return this.message;
    }

    public String getValue() {
        return getMessage();
    }
}
