package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The emotes the client knows, by id (the emote wheel finds each one it offers by its id), and the
 * one the player picked on the wheel.
 */
public class EmoteSelection {
    public Map<Integer, BaseResource> emotes = new LinkedHashMap<>();
    public BaseResource selected;

    public Set<Integer> getAvailableIds() {
        return this.emotes.keySet();
    }

    public BaseResource find(int id) {
        return this.emotes.get(id);
    }

    public void select(BaseResource emote) {
        this.selected = emote;
    }
}
