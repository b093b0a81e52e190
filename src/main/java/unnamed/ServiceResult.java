package unnamed;

/** What a service makes for a mob (AbstractService.create); the callers only pass it on. */
public interface ServiceResult {
}
