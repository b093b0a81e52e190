package unnamed;

public class Animator {
    public static float RED_SANDSTONE;
}
