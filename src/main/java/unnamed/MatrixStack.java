package unnamed;

/** The matrix stack GlUtil keeps a field of; nothing reads it. */
public class MatrixStack {
}
