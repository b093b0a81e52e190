package unnamed;

/** A type only filler fields name; the hit event is Behaviour. */
public class EntityHitEvent {
}
