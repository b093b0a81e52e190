package unnamed;

/** A kind the handler registry keys a handler by (HandlerRegistry); no line gives it members. */
public class SwimmingCreature {
}
