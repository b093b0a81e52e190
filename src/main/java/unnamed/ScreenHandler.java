package unnamed;

/** The kind of the resource screen's handler field (ResourceScreen), which nothing reads. */
public class ScreenHandler {
}
