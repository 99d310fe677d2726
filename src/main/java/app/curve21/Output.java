/*
 * Declares writes of text or of a status with reason, plus methods that write, pipe from or drain
 * to a CurveSource.
 */
package app.curve21;

import java.io.IOException;

import app.cache.loader.CurveSource;

/**
 * Sink for writing output
 */
public interface Output {

  void writeText(String responseMsg) throws IOException;
  void writeSink(CurveSource src) throws IOException;

  void pipeFrom(CurveSource src);


  void drainTo(CurveSource src);
  void writeStatus(int status, String reason);


}
