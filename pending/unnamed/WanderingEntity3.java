package unnamed;

public class WanderingEntity3 extends Entity2 {
    public float prevSquish;
    public float squish;
    public float weight;

    public int getColumns() {
        return 0;
    }
}
