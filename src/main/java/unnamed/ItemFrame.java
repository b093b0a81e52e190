package unnamed;

/** The item frame, the hanging entity the item frame item places (the item keeps only its class). */
public class ItemFrame {
}
