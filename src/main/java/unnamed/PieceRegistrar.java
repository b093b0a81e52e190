package unnamed;

/** The structure piece registry (TypeRegistry2) under the name the fortress pieces register through. */
public class PieceRegistrar extends TypeRegistry2 {
}
