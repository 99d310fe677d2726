package app.curve23;

import app.text.layout.Vector3;

/** Where a trace along a sampler's line stopped: the block it met, or the end's block when it met none. */
public class TraceResult {
  private final Vector3 pos;

  public TraceResult(Vector3 pos) {
    this.pos = pos;
  }

  public Vector3 sample() {
    return this.pos;
  }
}
