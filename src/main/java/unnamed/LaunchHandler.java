package unnamed;

public class LaunchHandler {
}
