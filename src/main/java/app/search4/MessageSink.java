/*
 * Receives log messages at four severity levels: info, warning, error and debug.
 */
package app.search4;

public interface MessageSink {

	void logInfo(String msg);

	void logWarn(String msg);

	void logError(String msg);

	void logDebug(String msg);
}
