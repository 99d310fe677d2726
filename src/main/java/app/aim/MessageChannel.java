package app.aim;

public class MessageChannel<T> {
}
