package unnamed;

/** The client's source of services: it hands the backend the services are built over. */
public interface ServiceSource {
    Object getBackend();
}
