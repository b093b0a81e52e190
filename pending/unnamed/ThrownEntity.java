package unnamed;

public class ThrownEntity extends Entity2 {

}
