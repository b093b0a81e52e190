/*
 * A Netty future listener. On completion, whatever the future's outcome, it passes the stored
 * component to the stored sink. The owner and chain fields are not read here.
 */
package unnamed;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

public class OperationCompleteListener implements GenericFutureListener {

	public NetworkServer owner;
	public ResultSink handler;
	public TextComponent2 argument;
	public PieceSlotTable chain;

	public OperationCompleteListener(NetworkServer server, ResultSink sink,
			TextComponent2 component) {
		this.owner = server;
		this.handler = sink;
		this.argument = component;
	}

	public void operationComplete(Future future) {
		handler.handle(argument);
	}
	
}
