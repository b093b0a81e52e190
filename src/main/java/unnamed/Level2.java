package unnamed;

/** An entity kind the entity tracker follows with its own settings; entities of that kind implement it. */
public interface Level2 {
}
