package app.render;

import app.curve10.Registry;
import app.layout.SampleListener;

/**
 * A Dispatcher seen as the source a flattener reads its items from.
 */
public class CurveSource extends Dispatcher {
   public CurveSource(Registry scheduler, SampleListener buffer, SampleListener sink) {
      super(scheduler, buffer, sink);
   }
}
