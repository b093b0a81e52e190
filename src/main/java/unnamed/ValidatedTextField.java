/*
 * A text field that keeps its own text and focus flag and wires them into the base field through
 * callbacks set in the constructor. The text setter drops input containing rejected sequences, and
 * the focus listener swaps a placeholder in and out.
 */
package unnamed;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public class ValidatedTextField extends TextField {

    public TextFieldModel model;
    public TextFieldView view;
    public String text2;
    public boolean focused2;

    public ValidatedTextField(AbstractWidget2 owner, String initialText2) {
        super(owner, initialText2);
        // The field's own copy starts as the initial text, and later changes go through setText2.
        this.text2 = initialText2;

        this.setTextSupplier(this::getText2);
        this.setTextListener(this::setText2);
        // The enabled check reads the focus flag at each call, so it reports true only while
        // focused.
        this.setEnabledCheck(() -> this.focused2);
        // This picks the Consumer<Boolean> overload because setFocused2 takes a boolean, while the
        // lambda below returns a boolean and so picks the BooleanSupplier form.
        this.clientState(this::setFocused2);

        // The click check returns the opposite of the focus flag, true only while unfocused.
        this.clientState(() -> {
            if (this.focused2) {
                return false;
            } else {
                return true;
            }
        });
    }

    public String getText2() {
        return this.text2;
    }

    // Clears the placeholder text on focus gain and restores it when the field is left empty
    public void setFocused2(boolean focused2) {
        // Only transitions act, so repeated calls with the same value leave the text alone, and
        // the placeholder match ignores case.
        if (!this.focused2 && focused2) {
            if (this.text2.equalsIgnoreCase(StringTable5.strings[0xfc])) {
                this.text2 = ClientStrings.STRINGS[5];
            }
        }

        if (this.focused2 && !focused2) {
            if (this.text2.isEmpty()) {
                this.text2 = StringTable5.strings[0xfc];
            }
        }

        // The flag is updated last because both checks above compare the old value with the new
        // one.
        this.focused2 = focused2;
    }

    // Ignores text containing any of the rejected sequences
    public void setText2(String message) {
        // A null message throws here, since contains is called on it.
        if (message.contains(ClientStrings.STRINGS[0x51])
                || message.contains(ClientStrings.STRINGS[0x4f]) || message.contains(ClientStrings.STRINGS[4])
                || message.contains(StringTable5.strings[0xf6]) || message.contains(ClientStrings.STRINGS[0x120])
                || message.contains(ClientStrings.STRINGS[0x11f])
                || message.contains(ClientStrings.STRINGS[0xe7]) || message.contains(StringTable5.strings[0xf7])
                || message.contains(StringTable5.strings[0xf8]) || message.contains(StringTable5.strings[0xf9])
                || message.contains(StringTable5.strings[0xfa])) {
            // Rejected input returns without change, so the previous text stays.
            return;
        } else if (message.equalsIgnoreCase(StringTable5.strings[0xfb])) {
            this.text2 = StringTable5.strings[0xfc];
        } else {
            this.text2 = message;
        }
    }

    /** The names this field sets its callbacks by: text changed, focus changed, and whether a click takes focus. */
    public void setTextListener(Consumer<String> listener) {
        this.setOnTextChanged(listener);
    }

    public void clientState(Consumer<Boolean> focusListener) {
        this.setOnCharTyped(focusListener);
    }

    public void clientState(BooleanSupplier clickCheck) {
        this.setRepeatCheck(clickCheck);
    }
}
