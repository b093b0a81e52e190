package unnamed;

/** A block kind that herd animals treat specially; blocks of such kinds implement it. */
public interface Interactive {
}
