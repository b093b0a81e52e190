package unnamed;

/** What the combat event packet reports of a fight: its best attacker, its length in ticks, the fighter and its death message. */
public interface CombatRecord {
    AnimatedEntity getEntity();

    int getPrimaryId();

    AnimatedEntity getObjectiveRef();

    ElementChain getComponent();
}
