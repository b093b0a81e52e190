/*
 * Netty future listener that turns encryption on for a ResultSink when the future it is attached
 * to completes. The constructor sets the connection and key it uses.
 */
package unnamed;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import javax.crypto.SecretKey;

public class EncryptionResponseListener implements GenericFutureListener
{
    public MessageEncoder encoder;
    public SecretKey secretKey;
    public MessageDecoder decoder;
    public ConnectionPipeline pipeline;
    public ResultSink connection;
    
    /**
     * Runs whether the future succeeded or failed, since the future's outcome is not checked.
     */
    public void operationComplete(final Future future) {
        this.connection.enableEncryption(this.secretKey);
    }
    
    public EncryptionResponseListener(final ResultSink connection, final SecretKey secretKey) {
        super();
        this.connection = connection;
        this.secretKey = secretKey;
    }
}
