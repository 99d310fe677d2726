package app2;

public class Request {
	public Request() {
	}
}
