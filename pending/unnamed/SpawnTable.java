package unnamed;

public class SpawnTable {

}
