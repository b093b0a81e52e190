package unnamed;

public class AuthSource {
}
