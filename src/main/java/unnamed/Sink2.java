package unnamed;

/**
 * Receives a count plus name, usage and tag strings, and a flush call.
 */
public interface Sink2 {
  void setCount(int count);

  void addName(String name);

  void addUsage(String usage);

  void addTag(String tag);

  /** The end of the work; implementers write this or y_, its other spelling. */
  default void flush() {
    this.y_();
  }

  /** flush under the name the text field writes. */
  default void y_() {
    this.flush();
  }

}
