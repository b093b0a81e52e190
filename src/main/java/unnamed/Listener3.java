/*
 * Declares paired pre-render and post-render callbacks, each taking its own event type.
 */
package unnamed;

public interface Listener3 extends Listener5 {

	void onPreRender (LongPayload event);


	void onPostRender (GsonPayloadHandler event);
}
