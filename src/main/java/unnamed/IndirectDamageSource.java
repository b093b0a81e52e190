package unnamed;

/** A damage source that has an indirect attacker behind the direct one; such sources implement it. */
public interface IndirectDamageSource {
}
