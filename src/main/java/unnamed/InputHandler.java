package unnamed;

/**
 * A type the code names only in field declarations (DelegatingInputHandler, ModifiableAttribute,
 * ProxyPacketHandler, StringValidityPredicate); nothing sets or reads those fields.
 */
public class InputHandler {
}
