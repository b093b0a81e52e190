package unnamed;

public class DamageSource {
    public Object drown;
    public Object fire;
    public Object magic;
    public Object wither;

    public boolean getSource() {
        return false;
    }

    public Entity2 getSourceEntity() {
        return null;
    }

    public Object getSource(Creeper arg0) {
        return null;
    }

    public Entity2 getAttacker() {
        return null;
    }

    public int causeMobDamage(BaseMob arg0) {
        return 0;
    }

    public int causeMobDamage(ChickenEntity arg0) {
        return 0;
    }

    public Object getTrueSource() {
        return null;
    }

    public boolean isProjectile() {
        return false;
    }

    public Object getDamageType() {
        return null;
    }

    public boolean getEntity() {
        return false;
    }

    public Object source(WanderingCreature arg0) {
        return null;
    }

    public boolean isFireDamage() {
        return false;
    }

    public boolean isDead() {
        return false;
    }

    public Object fromExplosion(Explosion arg0) {
        return null;
    }

    public Object fromPair(Entity arg0, Entity arg1) {
        return null;
    }

    public Object mobAttack(Mob arg0, Mob arg1) {
        return null;
    }

    public Object thorns(Mob arg0) {
        return null;
    }

    public Object causedBy(ChargingEntity arg0) {
        return null;
    }
}
