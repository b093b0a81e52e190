package unnamed;

public class AuthRegistry {
}
