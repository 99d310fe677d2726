package network.protocol;

import app.curve12.ChatPrinter;
import client.DataStream;
import java.io.IOException;

public interface NodeVisitor {
	void write(DataStream container) throws IOException;

	void writeFooter(DataStream container) throws IOException;

	void handle(ChatPrinter element);
}
