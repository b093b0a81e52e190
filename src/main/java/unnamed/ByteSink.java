package unnamed;

/** Only declared as a variable type and created empty; nothing calls a member on it. */
public class ByteSink {
}
