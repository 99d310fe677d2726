package layout.node;

import app.curve12.ChatPrinter;
import app4.DataStream;
import java.io.IOException;

public interface NodeVisitor {
	void write(DataStream stream) throws IOException;

	void writeFooter(DataStream stream) throws IOException;

	void accept(ChatPrinter printer);
}
