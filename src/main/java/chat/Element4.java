package chat;

public class Element4 {
}
