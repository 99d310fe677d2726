package sampling.layout;

import app.DataStream;
import chat.Element4;

public interface Packet2 {
	default void write(DataStream stream) throws java.io.IOException {}

	default void writeFooter(DataStream stream) throws java.io.IOException {}

	default void accept(Element4 element) {}
}
