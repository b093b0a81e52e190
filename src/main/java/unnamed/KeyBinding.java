/*
 * Pairs display text with an Integer key code and resolves a printable name for the key. Equality
 * and hashing use only text and key, so category and callback take no part.
 */
package unnamed;

import java.beans.ConstructorProperties;

import org.lwjgl.input.Keyboard;

public class KeyBinding {

	public String text;
	public java.lang.Integer key;
	public ValidatingMover category;
	public CollisionRule callback;

	/** Negative codes have fixed names; other keys use LWJGL's key name. */
	public String getKeyName() {
		// These comparisons unbox key, so a null key throws NullPointerException here.
		if (key == -98) {
			return StringTable.STRINGS[321];
		}
		if (key == -97) {
			return StringTable.STRINGS[322];
		}
		if (key == -96) {
			return StringTable.STRINGS[323];
		}
		// Any other code goes to LWJGL's Keyboard.getKeyName, and one table string in the result
		// is replaced by another.
		return Keyboard.getKeyName(key).replace(ClientStrings.STRINGS[268], ClientStrings.STRINGS[441]);
	}

	@Override
	public int hashCode() {
		// The hash uses seed 1, multiplier 59 and 43 for a null field. For example, null text and
		// null key give (1 * 59 + 43) * 59 + 43 = 6061.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (this.getText() == null ? 43 : this.getText().hashCode());
		result = result * PRIME + (this.getKey() == null ? 43 : this.getKey().hashCode());
		return result;
	}

	public String getText() {
		return this.text;
	}

	public void setKey(final java.lang.Integer key) {
		this.key = key;
	}

	public java.lang.Integer getKey() {
		return this.key;
	}

	/** The key under the name the macro widget reads it by. */
	public java.lang.Integer getKeyCode() {
		return this.getKey();
	}

	/**
	 * ConstructorProperties names the parameters text and key for tools that read bean
	 * constructors.
	 */
	@ConstructorProperties({"text", "key"})
	public KeyBinding(final String text, final java.lang.Integer key) {
		this.text = text;
		this.key = key;
	}

	public boolean canEqual(final Object other) {
		return other instanceof KeyBinding;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof KeyBinding)) {
			return false;
		}
		final KeyBinding other = (KeyBinding) o;
		// canEqual is asked of the other object, so a subclass that overrides it can refuse
		// equality with plain KeyBinding and keep equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		final String thisText = this.getText();
		final String otherText = other.getText();
		if (thisText == null ? otherText != null : !thisText.equals(otherText)) {
			return false;
		}
		final java.lang.Integer thisKey = this.getKey();
		final java.lang.Integer otherKey = other.getKey();
		if (thisKey == null ? otherKey != null : !thisKey.equals(otherKey)) {
			return false;
		}
		return true;
	}

	public void setText(final String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return StringTable.STRINGS[324] + this.getText() + StringTable.STRINGS[325] + this.getKey()
				+ ClientStrings.STRINGS[45];
	}
	
}
