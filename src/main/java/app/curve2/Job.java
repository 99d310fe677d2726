/*
 * Contract for a startable, stoppable unit of work that counts its items and offers text, key and
 * JSON forms.
 */
package app.curve2;

import com.google.gson.JsonObject;

public interface Job {

	public abstract void start() throws Exception;

	public abstract void stop() throws Exception;

	public abstract int countItems() throws Exception;

	public abstract String describe();

	public abstract String toKey();

	public abstract JsonObject toJson();
}
