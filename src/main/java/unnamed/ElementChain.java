package unnamed;

import java.util.List;

/**
 * Iterating a chain yields chains, and merge takes either a chain or Preferences.
 */
public interface ElementChain extends Iterable<ElementChain> {

  /** ItemStatistic's case of each launcher option: the options stand in the order of its cases, from 1. */
  int[] ordinalMap = java.util.stream.IntStream.rangeClosed(1, LauncherOption.values().length).toArray();

  default ElementChain asReadOnly() { return copy(); }

  default ElementChain merge(ElementChain other) { return addChild(other); }

  default String describe() { return toNameString(); }

  default Preferences getSettings() { return getContext(); }

  List<ElementChain> getChildren();

  default ElementChain merge(Preferences values) { return setContext(values); }

  default String getText() { return getPlainText(); }

  default ElementChain child(String key) { return addText(key); }

  default String getKey() { return toKeyString(); }

  /** The style; children's styles inherit from it. */
  Preferences getContext();

  ElementChain setContext(Preferences context);

  /** Appends a plain text child. */
  ElementChain addText(String text);

  /** Appends a child, whose style then inherits from this one. */
  ElementChain addChild(ElementChain child);

  /** This chain and its descendants, each with its formatting codes. */
  String toKeyString();

  /** This chain and its descendants as plain text. */
  String toNameString();

  /** This element's own text, without its children. */
  String getPlainText();

  ElementChain copy();

  /** Further spellings the callers use, each passing on to one of the above. */
  default String getName() { return getPlainText(); }

  default Preferences getStyle() { return getContext(); }

  default ElementChain setStyle(Preferences style) { return setContext(style); }

  default ElementChain appendText(String text) { return addText(text); }

  default ElementChain append(ElementChain child) { return addChild(child); }

  default ElementChain createCopy() { return copy(); }

  default String getUnformattedText() { return toNameString(); }

  default String getString() { return toNameString(); }

  default String toText() { return toNameString(); }

  default String getValue() { return toNameString(); }

  default String getTitle() { return toNameString(); }

  default String getFormattedText() { return toKeyString(); }

  default String getWidth() { return toKeyString(); }

  default String build() { return toKeyString(); }

  default Preferences getMeta() { return getContext(); }

  default ElementChain setKey(String text) { return addText(text); }

  default ElementChain toPlan() { return copy(); }
}
