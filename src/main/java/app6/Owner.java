package app6;

import java.io.IOException;

public class Owner {
	public boolean advance;

	public Owner() {
	}

	public boolean advance() throws IOException {
		return this.advance;
	}

	public void report(IOException iOException, Object objectValue) {
	}

	public void complete() {
	}

	public void execute() {
	}
}
