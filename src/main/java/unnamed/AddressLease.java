/*
 * Holds one lease record in public fields: a name, an IP string and an expiry value, plus three
 * linked objects that the constructor leaves null.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class AddressLease {
    public String name;
    public String ip;
    public DelegatingScreen owner;
    public Long expiredDate;
    public ItemStackCache context;
    public TypeIndexTable parent;


    public Long getExpiredDate() {
        return expiredDate;
    }

    /**
     * The annotation names the parameters in order, so bean tools can map the name, ip and
     * expiredDate properties onto this constructor.
     */
    @ConstructorProperties({"name", "ip", "expiredDate"})
    public AddressLease(String name, String ip, Long expiredDate) {
        this.name = name;
        this.ip = ip;
        this.expiredDate = expiredDate;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }
}
