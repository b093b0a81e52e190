/*
 * Plain holder for a single public AtlasNode field, with no behaviour.
 */
package unnamed;

public class PayloadHolder {

    public AtlasNode aKey;

}
