/*
 * Callback that receives a failure along with the path and bytes involved.
 */
package app.text.layout;

public interface ErrorReporter {
   void report(String path, byte[] content, Throwable error);
}
