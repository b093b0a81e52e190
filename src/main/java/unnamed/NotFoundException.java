package unnamed;

/** Thrown by a command when the player or entity it names is not found. */
public class NotFoundException extends FormattedTextComponent {

    public NotFoundException() {
        super();
    }

    public NotFoundException(String message, Object... errorObjects) {
        super(message, errorObjects);
    }
}
