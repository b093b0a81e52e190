package unnamed;

/** A part of a player's skin that the player may show or hide (the cape layer asks for the cape). */
public enum PlayerAbilities {
    CAPE
}
