package unnamed;

/**
 * The structure pieces' block list (StringTable3) under the name the fortress pieces read it by.
 */
public class SharedConstants extends StringTable3 {
}
