package unnamed;

/**
 * The server status the status response packet (GsonPayloadHandler) carries as JSON.
 */
public class ResourceEntry2 {
}
