package dsp;

import app3.RenderContext2;
import app6.Cursor;

public interface CacheHandle {
    default Cursor emit(RenderContext2 ctx, Cursor cursor) { return null; }
}
