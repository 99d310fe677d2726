/*
 * Contract for serializable objects that give a display name, optionally per locale.
 */
package app.search4;

import java.io.Serializable;
import java.util.Locale;

public interface Labeled extends Serializable {
	String getDisplayName();

	String getDisplayName(Locale locale);
}
