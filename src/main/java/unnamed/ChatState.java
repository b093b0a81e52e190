package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat settings that chat-aware container screens read: whether chat is on and shown, and the
 * option that turns on the configured container colour.
 */
public class ChatState {
    public boolean chatEnabled = true;
    public boolean chatVisible = true;
    public BooleanConfigOption enabledFlag = new BooleanConfigOption("containerColour", "Container colour", Boolean.FALSE);

    public boolean isChatEnabled() {
        return this.chatEnabled;
    }

    public boolean isChatVisible() {
        return this.chatVisible;
    }

    public BooleanConfigOption getEnabledFlag() {
        return this.enabledFlag;
    }

    /** The chest filter's words (an item named with one is hidden) and the words that exempt an item; the filter boxes set them. */
    public List<String> filteredWords = new ArrayList<>();
    public List<String> excludedWords = new ArrayList<>();

    public List<String> getFilteredWords() {
        return this.filteredWords;
    }

    public void setChatHistory(List<String> words) {
        this.filteredWords = words;
    }

    public List<String> getExcludedWords() {
        return this.excludedWords;
    }

    public void setExcludedWords(List<String> words) {
        this.excludedWords = words;
    }
}
