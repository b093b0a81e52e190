/*
 * An AbstractService built on the backend of the client instance's service source. getSupported
 * and listFor answer null, so callers have to handle null, while create returns a fresh
 * EmptyServiceResult for any mob and flag.
 */
package unnamed;

import java.util.List;
import java.util.Set;

// Stub implementation: the queries return null and creation yields an empty result.
public class StubService extends AbstractService
{
    public ServiceState state;
    public ServiceContext context;

    @Override
    public Set getSupported()
    {
        return null;
    }

    public StubService()
    {
        super((GameClient.getInstance()
                .getServiceSource()).getBackend());
    }

    @Override
    public ServiceResult create(CustomMob mob, boolean flag)
    {
        return new EmptyServiceResult();
    }

    @Override
    public List listFor(CustomMob mob)
    {
        return null;
    }
}
