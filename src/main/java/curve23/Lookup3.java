package curve23;

import app6.Cursor;
import render.Direction6;

public class Lookup3 {
    public static boolean ruleCompare(Direction6 direction6, Cursor cursor) {
        return false;
    }
}
