/*
 * Hands out one Cursor for each call to fetchRecord.
 */
package app.curve2;

import app6.Cursor;

public interface RecordSource {
    Cursor fetchRecord();
}
