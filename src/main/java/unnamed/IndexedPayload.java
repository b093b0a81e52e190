/*
 * Pairs a Payload with an int index, with getters for both and a setter for the index only, so the
 * payload is otherwise set through the constructor.
 */
package unnamed;

public class IndexedPayload extends ClientComponents {
    public PayloadSource source;
    public PayloadTarget target;
    public int index;
    public Payload payload;
    
    public int getIndex() {
        return this.index;
    }
    
    public void setIndex(int index) {
        this.index = index;
    }
    
    public Payload getPayload() {
        return this.payload;
    }
    
    public IndexedPayload(int index, Payload payload) {
        this.index = index;
        this.payload = payload;
    }
}
