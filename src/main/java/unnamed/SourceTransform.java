package unnamed;

/** Something that gives a shape transform (Vector3Transform.fromSource reads it). */
public interface SourceTransform {
    Vector3Transform toTransform();
}
