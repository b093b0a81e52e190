package unnamed;

/** The weighted properties selector under the name the texture reload calls it by. */
public class PropertiesLoader extends WeightedPropertiesSelector {
}
