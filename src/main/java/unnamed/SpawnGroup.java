package unnamed;

/** A kind the handler registry keys a handler by and the path evaluator holds a field of; no line gives it members. */
public class SpawnGroup {
}
