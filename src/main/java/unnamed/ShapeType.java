package unnamed;

/** The kind of shape an object line names (its second token, upper-cased); each kind makes a fresh shape to fill. */
public enum ShapeType {
    NONE;

    /** The plain vertex list, the shape the parser starts with; no line names another kind. */
    public Vector3Transform createShape() {
        return new VertexListBuilder();
    }
}
