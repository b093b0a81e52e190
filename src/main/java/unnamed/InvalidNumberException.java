package unnamed;

/** A command argument that should be a number and is not, or is out of range. */
public class InvalidNumberException extends LocalizedException {

    public InvalidNumberException(String message, Object... errorObjects) {
        super(message, errorObjects);
    }
}
