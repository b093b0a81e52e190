package unnamed;

public class SpawnQueue {

}
