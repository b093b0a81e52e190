/*
 * Predicate that accepts a hostname string when the first segment of its split passes IDN ASCII
 * conversion.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.net.IDN;

public class HostnameValidator implements Predicate {
	public TickLimiter limits;
	public HostSettings config;
	public ChatGui context;

	public OrderedProperties ruleSet;
	public Describer resolver;
	public Particle5 lookup;

	@Override
	public boolean apply(Object object) {
		// A non-String argument throws ClassCastException here.
		return isValidHostname((String) object);
	}

	public boolean isValidHostname(String hostname) {
		// Empty text, and text that splits into no segments, both count as valid.
		if (hostname.length() == 0) return true;
		String[] parts = hostname.split(ClientStrings.STRINGS[288]);
		if (parts.length == 0) return true;
		try {
			// Only the first segment is checked; IDN.toASCII throws IllegalArgumentException on
			// labels it rejects, which maps to false.
			IDN.toASCII(parts[0]);
			return true;
		} catch (IllegalArgumentException illegalargumentexception) {
			return false;
		}
	}

	public HostnameValidator(ChatGui guiconnecting) {
		this.context = guiconnecting;
	}
}
