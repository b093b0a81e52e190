package unnamed;

/**
 * What hurt an entity: a damage type, the entity that dealt the blow (the arrow, the mob) and the
 * one behind it (the archer), and whether it is fire, magic or a projectile.
 */
public class DamageSource {
    public static DamageSource drown = new DamageSource("drown");
    public static DamageSource fire = new DamageSource("inFire").setFireDamage();
    public static DamageSource magic = new DamageSource("magic");
    public static DamageSource wither = new DamageSource("wither");

    public String damageType;
    public Entity2 source;
    public Entity2 trueSource;
    public boolean fireDamage;
    public boolean projectile;
    public boolean explosion;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    public DamageSource(String damageType, Object source, Object trueSource) {
        this(damageType);
        this.source = source instanceof Entity2 entity ? entity : null;
        this.trueSource = trueSource instanceof Entity2 entity ? entity : this.source;
    }

    public DamageSource setFireDamage() {
        this.fireDamage = true;
        return this;
    }

    public static DamageSource causeMobDamage(Object mob) {
        return new DamageSource("mob", mob, mob);
    }

    public static DamageSource mobAttack(Object mob, Object attacker) {
        return new DamageSource("mob", mob, attacker);
    }

    public static DamageSource causedBy(Object mob) {
        return causeMobDamage(mob);
    }

    public static DamageSource source(Object mob) {
        return causeMobDamage(mob);
    }

    public static DamageSource getSource(Object mob) {
        return causeMobDamage(mob);
    }

    public static DamageSource thorns(Object mob) {
        return new DamageSource("thorns", mob, mob);
    }

    /** Damage dealt through another entity (a projectile and whoever sent it). */
    public static class Indirect extends DamageSource implements IndirectDamageSource {
        public Indirect(String damageType, Object source, Object trueSource) {
            super(damageType, source, trueSource);
        }
    }

    /** Damage dealt through another entity, such as a thrown potion and its thrower. */
    public static DamageSource fromPair(Object direct, Object indirect) {
        DamageSource result = new Indirect("indirectMagic", direct, indirect);
        result.projectile = true;
        return result;
    }

    public static DamageSource fromExplosion(Explosion explosion) {
        DamageSource result = new DamageSource("explosion");
        result.explosion = true;
        return result;
    }

    public String getDamageType() {
        return this.damageType;
    }

    /** The entity that dealt the blow. */
    public Entity2 getSource() {
        return this.source;
    }

    public Entity2 getSourceEntity() {
        return this.source;
    }

    /** The entity behind the blow: the archer rather than the arrow. */
    public Entity2 getTrueSource() {
        return this.trueSource;
    }

    public Entity2 getAttacker() {
        return this.trueSource;
    }

    public Entity2 getEntity() {
        return this.trueSource;
    }

    public boolean isFireDamage() {
        return this.fireDamage;
    }

    public boolean isProjectile() {
        return this.projectile;
    }

    /** An explosion's damage does not come from a living attacker. */
    public boolean isDead() {
        return this.explosion;
    }
}
