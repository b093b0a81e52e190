package unnamed;

/**
 * The local player's emote camera state: owner is set while an emote has turned the view to third
 * person; when the emote ends the animation base turns the view back to the eyes and clears it.
 */
public class EmoteCamera {
    public boolean owner;
}
