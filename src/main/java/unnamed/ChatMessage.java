/*
 * Holds one chat message as a raw string, an ElementChain and an int type; cancelling goes through
 * the inherited active flag.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class ChatMessage extends ToggleState2 {

    public DragHandler x;
    public Interpolation y;
    public int type;
    public ElementChain chatMessage;
    public String rawChatMessage;

    public int getType() {
        return type;
    }

    /** Cancels the message (the event's flag), so it is not shown. */
    public void setCancelled(boolean cancelled) {
        this.setActive(cancelled);
    }

    public ElementChain getChatMessage() {
        return this.chatMessage;
    }

    public void setChatMessage(ElementChain chat) {
        this.chatMessage = chat;
    }

    public String getRawChatMessage() {
        return this.rawChatMessage;
    }

    /**
     * Maps the constructor arguments, in order, to the rawChatMessage, chatMessage and type
     * properties so java.beans tools can rebuild the object.
     */
    @ConstructorProperties({"rawChatMessage", "chatMessage", "type"})
    public ChatMessage(String raw, ElementChain chat, int type) {
        this.rawChatMessage = raw;
        this.chatMessage = chat;
        this.type = type;
    }
}
