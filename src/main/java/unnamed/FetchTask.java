/*
 * Wraps a Vector3 as a Callable whose result is the text that ExceptionReport.describeVector
 * produces for it.
 */
package unnamed;

import java.util.concurrent.Callable;

public class FetchTask implements Callable {
	public FetchContext context;
	public FetchOwner owner;
	public FetchScope scope;
	public Vector3 task;

	public FetchTask( Vector3 task ) {
		this.task = task;
	}

	@Override
	public Object call() {
		return this.fetchBody();
	}

	public String fetchBody() {
		return ExceptionReport.describeVector( this.task );
	}
}
