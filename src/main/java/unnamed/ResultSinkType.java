package unnamed;

/** The direction a result sink is built for, under the name the default sink uses. */
public class ResultSinkType {
    public static NetworkManager DEFAULT = NetworkManager.DEFAULT;
}
