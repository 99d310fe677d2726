package text;

public class ChatTextPos {
    public Object owner;
}
