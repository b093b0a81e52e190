/*
 * An exception whose message string and format arguments go unchanged to LocalizedException2's
 * constructor.
 */
package unnamed;

public class FormattedException3 extends LocalizedException2 {
    public AnimatedSlotPanel detailInfo;
    public Context errorCode2;
    
    public FormattedException3(String string, Object... aobj) {
        super(string, aobj);
    }
}
