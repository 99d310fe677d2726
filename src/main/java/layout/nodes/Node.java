package layout.nodes;

import app.curve12.ChatPrinter;
import java.io.IOException;
import render.DataStream;

public interface Node {
	void read(DataStream stream) throws IOException;

	void write(DataStream stream) throws IOException;

	void accept(ChatPrinter chatPrinter);
}
