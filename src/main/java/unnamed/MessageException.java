/*
 * A holder for a mutable message string. ConstructorProperties names the single constructor
 * parameter "message" so bean tooling can map it to getMessage.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class MessageException extends ClientComponents {

    public PlayerLocation location;
    public Host host;
    public ItemTypeMap types;
    public Behavior behavior;
    public String message;

    public void setMessage(String message) {

        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @ConstructorProperties("message")
    public MessageException(String message) {
        super();
        this.message = message;
    }
}
