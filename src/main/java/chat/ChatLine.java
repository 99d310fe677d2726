package chat;

public class ChatLine {
}
