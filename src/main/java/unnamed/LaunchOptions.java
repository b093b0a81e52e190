package unnamed;

public class LaunchOptions {
}
