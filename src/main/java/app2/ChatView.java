package app2;

public class ChatView {
	public ChatView() {
	}
}
