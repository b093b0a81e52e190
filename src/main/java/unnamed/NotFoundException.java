package unnamed;

/** Thrown by a command when the player or entity it names is not found. */
public class NotFoundException extends FormattedTextComponent {

    public NotFoundException() {
        this(LangStrings.strings[161], new Object[0]);
    }

    public NotFoundException(String message, Object... errorObjects) {
        super(message, errorObjects);
    }
}
