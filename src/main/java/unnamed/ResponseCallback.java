/*
 * Reports how an asynchronous task ended by sending a NamedElement to the stored connection. The
 * element carries the stored name with SUCCESS or FAILURE, and the task's result value is ignored.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public class ResponseCallback implements FutureCallback {
   public Level2 listener;
   public TargetHolder responseHandler;
   public PlayerConnection target;
   public String name;
   public Connection connection;
   public ModClient sessionState;
   public LoginEncryptionState payload;
   public ShapedBlock pendingRequest;
   public ConditionalTextSupplier executor;
   public ButtonProxyEntry requestState;

   public void onSuccess(Object ipUserDataPair) {
      this.target.send(new NamedElement(this.name, ParentNode.SUCCESS));
   }

   public void onFailure(Throwable throwable) {
      this.target.send(new NamedElement(this.name, ParentNode.FAILURE));
   }

   /**
    * Only the connection and the name are set here. These are the only fields the callbacks read.
    */
   public ResponseCallback(PlayerConnection router, String name) {
      this.target = router;
      this.name = name;
   }
}
