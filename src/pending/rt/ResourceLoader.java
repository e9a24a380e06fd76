/*
 * Runs one of two actions chosen by kind when run is called. For kind 0 it casts target to
 * Producer and returns what produce gives. Any other kind treats target as a URL, reads it into a
 * Properties object and returns it, or returns null when no stream is obtained or reading fails.
 */
package rt;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.security.PrivilegedAction;
import java.util.Properties;

import logging.Logger;

public final class ResourceLoader implements PrivilegedAction {

	public final Serializable target;
	public final int         kind;

	public ResourceLoader(Serializable target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	// Kind 0 runs the producer; any other kind loads properties from the target URL.
	@Override
	public final Object run() {
		switch (kind) {
		case 0:
			return ((Producer) target).produce();
		}
		InputStream stream = null;
		try {
			// For a non-zero kind a target that is not a URL makes this cast throw
			// ClassCastException.
			URLConnection uc = ((URL) target).openConnection();
			// Caching is turned off so each run reads the resource afresh.
			uc.setUseCaches(false);
			stream = uc.getInputStream();
			if (stream == null) {
				return null;
			}
			Properties properties = new Properties();
			properties.load(stream);
			stream.close();
			// already closed, nothing left for the finally block
			stream = null;
			return properties;
		} catch (IOException ioe) {
			// Read failures are logged only when logging is enabled, and then fall through to the
			// null return.
			if (Logger.isEnabled()) {
				Logger.log("Unable to read URL " + target);
			}
		} finally {
			// The stream is still set only when an exception left it open.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException ioe) {
					if (Logger.isEnabled()) {
						Logger.log("Unable to close stream for URL " + target);
					}
				}
			}
		}
		return null;
	}

}
