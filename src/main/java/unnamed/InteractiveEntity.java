package unnamed;

/** A HUD element that can be switched between taking part in the layout and not. */
public interface InteractiveEntity {
    boolean isInteractive();
}
