package app5;

import app.curve22.FileSpan;
import java.util.function.Supplier;

public interface SourceProvider {
	default void write(Supplier supplier) {
	}

	default void writeLine(Supplier supplier) {
	}

	default void writeHeader(String text) {
	}

	default void writeDeferred(Supplier block) {
	}

	default FileSpan getSource() {
		return null;
	}
}
