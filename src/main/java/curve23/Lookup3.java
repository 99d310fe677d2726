package curve23;

import app6.Cursor;
import render.Direction6;

public class Lookup3 {
    /** The level the stack holds the rule at (Cursor.addOffer puts it there), 0 without it. */
    public static int ruleCompare(Direction6 direction6, Cursor cursor) {
        Object level = cursor.sections.get(direction6);
        return level instanceof Integer ? (Integer) level : 0;
    }
}
