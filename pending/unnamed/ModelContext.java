package unnamed;

public class ModelContext {

}
