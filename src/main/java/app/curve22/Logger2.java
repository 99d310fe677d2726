/*
 * Declares logging at error, warning, info and debug levels, with optional Throwable causes for
 * errors and warnings.
 */
package app.curve22;

public interface Logger2 {
    void logError(String message, Throwable cause);

    void logError(Throwable error);

    void logError(String message);

    void logWarning(String message);

    void logWarning(String message, Throwable cause);

    void logInfo(String info);

    void logDebug(String debug);
}
