package unnamed;

/**
 * Receives a count plus name, usage and tag strings, and a flush call.
 */
public interface Sink2 {
  void setCount(int count);

  void addName(String name);

  void addUsage(String usage);

  void addTag(String tag);

  void flush();

}
