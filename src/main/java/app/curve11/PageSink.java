/*
 * Declares three operations, each given a Dispatcher: one takes a FilledList of Cursor, one an int
 * and a Cursor, one two ints.
 */
package app.curve11;

import app.curve13.FilledList;

import app.search5.Dispatcher;

import app6.Cursor;

public interface PageSink {
   void readAll(Dispatcher first, FilledList<Cursor> second);

   void writeAt(Dispatcher first, int second, Cursor third);

   void skipRange(Dispatcher first, int second, int third);
}
