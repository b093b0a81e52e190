/*
 * Gathers a kind, a name and a list of items through chained setters that each return this, then
 * build hands those three values to a new LocalizedTextFormatter; addItems appends, so repeated
 * calls add up rather than replace.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public class Builder {
  public Owner owner;
  public Describable kind;
  public String name;
  public List<Describable> items = Lists.<Describable>newArrayList();
  public Listener parent;

  public Builder setName(String name) {
    this.name = name;
    return this;
  }

  public Builder addItems(Describable ... piggy) {
    Collections.<Describable>addAll(this.items, piggy);
    return this;
  }

  public LocalizedTextFormatter build() {
    return new LocalizedTextFormatter(this.kind, this.name, this.items);
  }

  /**
   * Assigns kind, the value build passes as the first constructor argument.
   */
  public Builder setParent(Describable kind) {
    this.kind = kind;
    return this;
  }
}
