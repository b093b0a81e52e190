package unnamed;

public class Animal extends Player2 {
    public Object executor;  // chain execute
    public Object connection;  // chain flush
    public boolean connected;
    public Object owner;
    public Object valueData;  // chain sendPacket
    public int latency;
    public Object transform;  // chain getWorldMatrix
    public int age;
    public Object sender;  // chain send
    public Object outbox;  // chain add

    public void sendUpdate() {

    }

    public Object getProfile() {
        return null;
    }

    public void grantStat(DependencyNode arg0) {

    }

    public Object describe() {
        return null;
    }

    public void revokeStat(DependencyNode arg0) {

    }

    public Object getStats() { // chain hasUnlocked
        return null;
    }

    public void grantStat(IndexElement arg0) {

    }

    public void revokeStat(IndexElement arg0) {

    }

    public double distanceSquaredTo(double arg0, double arg1, double arg2) {
        return 0.0D;
    }

}
