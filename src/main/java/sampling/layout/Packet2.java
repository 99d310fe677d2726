package sampling.layout;

import app.DataStream;
import chat.Element4;

public interface Packet2 {
	default void write(DataStream stream) {}

	default void writeFooter(DataStream stream) {}

	default void accept(Element4 element) {}
}
