package unnamed;

/** Handed to the crash-report uploader with the report; nothing calls a member on it. */
public class UploadHandler {
}
