package unnamed;

public class AuthConnection {
}
