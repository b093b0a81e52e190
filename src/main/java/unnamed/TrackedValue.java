/*
 * Holds a named integer that belongs to an owner and reports changes to that owner. Every write
 * goes through setValue, which calls the owner's detach when the value differs or on the first
 * write after construction. add, subtract and increment throw when the type's model is read-only,
 * while updateFrom and setValue write without that check.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public class TrackedValue {
  
  public String name;
  public ValueParent parent;
  public EntryRegistry2 owner;
  public int value;
  public SettingEntry type;
  public boolean dirty;
  public ParticleConfig listener;
  public boolean changed;
  public static Comparator ORDER = new ValueNameComparator();

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  public int getValue() {
    return this.value;
  }

  public void updateFrom(List values) {
    this.setValue(this.type.getModel().compute(values));
  }

  public EntryRegistry2 getOwner() {
    return this.owner;
  }

  public void subtract(int amount) {
    if(this.type.getModel().isReadOnly()) {
      throw new IllegalStateException(LogPrefixStrings.TEXTS[292]);
    } else {
       this.setValue(this.getValue() - amount);
    }
  }

  public TrackedValue(EntryRegistry2 owner, SettingEntry type, String name) {
    this.owner = owner;
    this.type = type;
    this.name = name;
    // Makes the first setValue report to the owner even when it writes the value already held.
    this.changed = true;
  }

  public void increment() {
    if(this.type.getModel().isReadOnly()) {
      throw new IllegalStateException(LogPrefixStrings.TEXTS[292]);
    } else {
      this.add(1);
    }
  }

  public void add(int amount) {
    if(this.type.getModel().isReadOnly()) {
      throw new IllegalStateException(LogPrefixStrings.TEXTS[292]);
    } else {
      this.setValue(this.getValue() + amount);
    }
  }

  public void setValue(int newValue) {
    int oldValue = this.value;
    this.value = newValue;
    // Example: with a fresh value of 0, setValue(0) still calls detach once because changed is
    // true; a second setValue(0) calls nothing, and setValue(3) calls it again.
    if(oldValue != newValue || this.changed) {
       this.changed = false;
       this.getOwner().detach(this);
    }

  }

  public String getName() {
    return this.name;
  }

  public boolean isDirty() {
    return this.dirty;
  }

  public SettingEntry getType() {
    return this.type;
  }

}
