package unnamed;

import java.util.List;
import java.util.Set;

/** A service over the client's backend: what it supports, and the results it makes and lists for a mob. */
public abstract class AbstractService {
    public Object backend;

    public AbstractService(Object backend) {
        this.backend = backend;
    }

    public abstract Set getSupported();

    public abstract ServiceResult create(CustomMob mob, boolean flag);

    public abstract List listFor(CustomMob mob);
}
