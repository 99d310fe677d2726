package events;

public class Listener {
}
