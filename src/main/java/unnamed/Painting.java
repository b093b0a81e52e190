package unnamed;

/** The painting, the hanging entity the painting item places (the item keeps only its class). */
public class Painting {
}
