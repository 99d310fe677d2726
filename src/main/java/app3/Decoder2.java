/*
 * Reads a typed element from binary input for a command id, and reports a name, key and validity.
 */
package app3;

import java.io.DataInput;
import java.io.IOException;

import app.curve7.Element2;

import app.curve13.ParseContext;
import app.curve13.IdMessage;

import app.search3.ModeScope.Easing;

public interface Decoder2<T extends Element2> {
	T read(DataInput input, int cmdId, ParseContext context) throws IOException;

	/**
	 * Implementations count as invalid unless they override this.
	 */
	default boolean isValid() {
		return false;
	}

	String getName();

	String getKey();

	/**
	 * Builds an IdMessage for the given id, typed as an Easing decoder.
	 */
	static Decoder2<Easing> create(int cmdId) {
		return new IdMessage(cmdId);
	}
}
