package unnamed;

public class GameEntity extends Entity2 {

    public void setFuse(int arg0) {

    }

}
