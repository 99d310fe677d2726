package core.partition;

import app5.PathRequest;

public class RequestHandler {
	public RequestHandler() {
	}

	public void visit34(PathRequest pathRequest) {
	}
}
