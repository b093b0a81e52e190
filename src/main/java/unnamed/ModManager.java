package unnamed;

/** The settings holder of the misc tab (see RegistryHolder); it keeps the base holder's set. */
public class ModManager extends AbstractSetHolder {
}
