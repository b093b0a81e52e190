package unnamed;

/** Only declared as a variable, parameter or array element type; nothing calls a member on it. */
public class Element {
}
