package text;

public class ChatTextPos {
}
