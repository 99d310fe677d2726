package app.curve16;

import app.curve22.ChatContext;

public class CommandSource {
    private ChatContext chatContext;

    public ChatContext getChatContext() {
        return this.chatContext;
    }
}
