/*
 * Issues HTTP requests over connections cached per host, port and proxy. buildRequest turns a URL
 * into an HttpRequest, and dispatch hands it, wrapped in a SessionHolder, to a cached
 * HttpConnection. Results arrive either through a caller's ErrorCallback (enqueue) or in a map
 * filled by a ResultMapListener while execute blocks. fetchBytes sits on top of these. The
 * connections map is used only from static synchronized methods, so they share the class lock.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpFetcher {
	public static String keepAliveValue = "keep-alive";
	public static String keepAliveHeader = "Keep-Alive";
	public static String connectionHeader = "Connection";
	public static String transferEncodingHeader = "Transfer-Encoding";
	public static String acceptHeader = "Accept";
	public static String chunkedValue = "chunked";
	public static String locationHeader = "Location";
	public static String userAgentHeader = "User-Agent";
	public static String hostHeader = "Host";
	public Proxology proxyState;
	public HttpExchange request;
	public HandlerKey responseBody;
	public GoalUtil pipelineInitializer;
	public static Map connections = new HashMap();

	public static HttpRequest buildRequest( String url, Proxy proxy ) throws IOException {
		URL parsed = new URL( url );
		String scheme = parsed.getProtocol();
		// Only one scheme, taken from the string table, is accepted; any other fails with an
		// IOException that includes the parsed URL.
		if ( !scheme.equals( ClientStrings.STRINGS[ 304 ] ) ) {
			throw new IOException( MessageStrings.strings[ 368 ] + parsed );
		} else {
			String urlWithoutHost = parsed.getFile();
			String host = parsed.getHost();
			int port = parsed.getPort();
			// URL.getPort returns -1 when the URL names no port, so such a URL goes to port 80.
			if ( port <= 0 ) {
				port = 80;
			}
			String method = MessageStrings.strings[ 369 ];
			String obsolete = MessageStrings.strings[ 370 ];
			// LinkedHashMap keeps the headers in the order they are put here.
			Map map = new LinkedHashMap();
			map.put( MessageStrings.strings[ 371 ], MessageStrings.strings[ 372 ] + System.getProperty( ClientStrings.STRINGS[ 60 ] ) );
			map.put( MessageStrings.strings[ 373 ], host );
			map.put( MessageStrings.strings[ 374 ], MessageStrings.strings[ 375 ] );
			map.put( StringTable5.strings[ 186 ], StringTable5.strings[ 187 ] );
			byte[] header = new byte[ 0 ];
			return new HttpRequest( host, port, proxy, method, urlWithoutHost, obsolete, map, header );
		}
	}

	public HttpFetcher() {
	}

	public static void enqueue( String url, ErrorCallback callback, Proxy proxy ) throws IOException {
		HttpRequest request = buildRequest( url, proxy );
		dispatch( new SessionHolder( request, callback ) );
	}

	public static synchronized boolean hasActiveConnection() {
		Iterator iter = connections.values().iterator();
		while ( iter.hasNext() ) {
			HttpConnection conn = (HttpConnection) iter.next();
			if ( conn.isAlive() ) {
				return true;
			}
		}
		return false;
	}

	public static HttpResponse execute( HttpRequest request ) throws IOException {
		Map bucket = new HashMap();
		String dataKey = MessageStrings.strings[ 378 ];
		String errorKey = MessageStrings.strings[ 379 ];
		ResultMapListener listener = new ResultMapListener( bucket );
		// dispatch runs while this thread holds the bucket's lock; wait then releases that lock
		// until the thread is notified.
		synchronized ( bucket ) {
			dispatch( new SessionHolder( request, listener ) );
			// Waits until the listener has filled the bucket
			try {
				bucket.wait();
			} catch ( InterruptedException e ) {
				throw new InterruptedIOException( MessageStrings.strings[ 380 ] );
			}
			// A stored error wins over any data: IOException and RuntimeException are rethrown
			// unchanged, and any other exception is wrapped in a RuntimeException that keeps it as
			// the cause.
			Exception error = (Exception) bucket.get( errorKey );
			if ( error != null ) {
				if ( error instanceof IOException ) {
					throw (IOException) error;
				}
				if ( error instanceof RuntimeException ) {
					throw (RuntimeException) error;
				}
				throw new RuntimeException( error.getMessage(), error );
			}
			HttpResponse result = (HttpResponse) bucket.get( dataKey );
			// If the thread is notified and finds neither an error nor a response under the data
			// key, it throws an IOException.
			if ( result == null ) {
				throw new IOException( MessageStrings.strings[ 381 ] );
			}
			return result;
		}
	}

	public static void enqueueWithDefaultProxy( String url, ErrorCallback callback ) throws IOException {
		enqueue( url, callback, Proxy.NO_PROXY );
	}

	public static String connectionKey( String host, int port, Proxy proxy ) {
		return host + ClientStrings.STRINGS[ 288 ] + port + StringTable5.strings[ 109 ] + proxy;
	}

	public static synchronized HttpConnection getConnection( String host, int port, Proxy proxy ) {
		String key = connectionKey( host, port, proxy );
		HttpConnection conn = (HttpConnection) connections.get( key );
		if ( conn == null ) {
			conn = new HttpConnection( host, port, proxy );
			connections.put( key, conn );
		}
		return conn;
	}

	/**
	 * Removes the entry only if it still maps to old, so a connection another caller already put
	 * in its place is kept.
	 */
	public static synchronized void releaseConnection( String host, int port, Proxy proxy, HttpConnection old ) {
		String key = connectionKey( host, port, proxy );
		HttpConnection conn = (HttpConnection) connections.get( key );
		if ( conn == old ) {
			connections.remove( key );
		}
	}

	public static void dispatch( SessionHolder request ) {
		HttpRequest req = request.getParent();
		HttpConnection conn = getConnection( req.getUrl(), req.getPort(), req.getProxy() );
		// When offer returns false, the refusing connection is dropped from the cache and another
		// is fetched or created for the same key, repeating until one accepts.
		while ( !conn.offer( request ) ) {
			releaseConnection( req.getUrl(), req.getPort(), req.getProxy(), conn );
			conn = getConnection( req.getUrl(), req.getPort(), req.getProxy() );
		}
	}

	public static byte[] fetchBytes( String url, Proxy proxy ) throws IOException {
		// URLs with this prefix bypass the connection cache and are read whole from
		// URL.openStream.
		if ( url.startsWith( MessageStrings.strings[ 376 ] ) ) {
			return DisplayBootstrap.readAllBytes( new URL( url ).openStream() );
		} else {
			HttpResponse result = execute( buildRequest( url, proxy ) );
			// Only 2xx status codes are accepted
			if ( result.getIndex() / 100 != 2 ) {
				throw new IOException( MessageStrings.strings[ 377 ] + result.getIndex() );
			} else {
				return result.getData();
			}
		}
	}

	public static byte[] fetchBytes( String url ) throws IOException {
		return fetchBytes( url, Proxy.NO_PROXY );
	}
}
