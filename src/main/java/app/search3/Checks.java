package app.search3;

import app3.RenderContext2;
import app6.Cursor;

public interface Checks {
    static boolean validate(RenderContext2 renderContext2, Cursor cursor) { return false; }
}
