package unnamed;

/** The monster kind the iron golem (WanderingCreature) does not turn on when it bumps into one; a mob kind marks itself by implementing it. */
public interface ExcludedMob {
}
