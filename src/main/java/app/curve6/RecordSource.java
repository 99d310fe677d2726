/*
 * Defines a source that supplies Cursor entries and a Gson JSON form.
 */
package app.curve6;

import com.google.gson.JsonObject;

import java.util.Collection;

import app6.Cursor;

public interface RecordSource {

    Collection<Cursor> getEntries();

    JsonObject asJson();

}
