package unnamed;

/** A screen kind the connected-texture config tests a screen against; nothing calls a member on it. */
public class HudComponent extends BaseScreen {
}
