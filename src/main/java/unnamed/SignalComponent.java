package unnamed;

/** A screen kind the custom screen-texture rules test the open screen against (ConfigRegistry); no line gives it more than a plain screen. */
public class SignalComponent extends BaseScreen {
}
