package app.curve16;

public class CommandSource {
    private Object chatContext;

    public Object getChatContext() {
        return this.chatContext;
    }
}
