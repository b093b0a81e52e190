package unnamed;

public class PotionEffect {

    public PotionEffect(int arg0, int arg1, int arg2, boolean arg3, boolean arg4) {
    }

    public PotionEffect(int arg0, int arg1, int arg2) {
    }

    public boolean isDurationMax() {
        return false;
    }

    public int getDuration() {
        return 0;
    }

    public String getName() {
        return null;
    }
}
