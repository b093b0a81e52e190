package unnamed;

/** Only declared as a parameter type; nothing calls a member on it. */
public class UiComponent {
}
