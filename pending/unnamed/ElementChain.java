package unnamed;

import java.util.List;

/**
 * Iterating a chain yields chains, and merge takes either a chain or Preferences.
 */
public interface ElementChain extends Iterable<ElementChain> {

  ElementChain asReadOnly();

  ElementChain merge(ElementChain other);

  String describe();

  Preferences getSettings();

  List<ElementChain> getChildren();

  ElementChain merge(Preferences values);

  String getText();

  ElementChain child(String key);

  String getKey();
}
