/*
 * Reports a future's outcome to its owning RequestHandler. Either callback completes the owner's
 * pending result with a NamedElement that pairs the label with SUCCESS or FAILURE.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public class RequestCallback implements FutureCallback {

   public String label;
   public SizeState listener;
   public RequestHandler owner;
   public AnimationController response;
   public ScrollableSelectionEntry executor;

   public void onFailure(Throwable e) {
      // The throwable's details are dropped; only the label and FAILURE are passed on.
      RequestHandler.getPending(owner).complete(new NamedElement(label, ParentNode.FAILURE));
   }

   public RequestCallback(RequestHandler ownerValue, String labelValue) {
      owner = ownerValue;
      label = labelValue;
   }

   public void onSuccess(Object o) {
      RequestHandler.getPending(owner).complete(new NamedElement(label, ParentNode.SUCCESS));
   }

}
