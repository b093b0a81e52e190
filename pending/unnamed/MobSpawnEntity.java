package unnamed;

public class MobSpawnEntity extends Entity2 {

    public MobSpawnEntity(World4 arg0, Player2 arg1) {
    }

    public void launch(double arg0, double arg1, double arg2, float arg3, float arg4) {

    }
}
