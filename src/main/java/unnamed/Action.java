package unnamed;

/** The action an ActionWrapper holds; nothing calls a member on it. */
public class Action {
}
