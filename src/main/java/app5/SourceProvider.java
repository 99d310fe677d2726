package app5;

import app.curve14.Options4;
import app.curve22.FileSpan;
import java.util.function.Supplier;

/** A text sink that also names its source; every output method drops the text unless overridden. */
public interface SourceProvider extends Options4 {
	default void flush() {
	}

	default void clear() {
	}

	default void write(String text) {
	}

	default void write(Supplier<String> supplier) {
	}

	default void endLine() {
	}

	default void writeLine(String text) {
	}

	default void writeLine(Supplier<String> supplier) {
	}

	default void writeHeader(String text) {
	}

	default void writeDeferred(Supplier<String> block) {
	}

	default FileSpan getSource() {
		return null;
	}
}
