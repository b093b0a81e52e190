package unnamed;

public class AuthKeys {
}
