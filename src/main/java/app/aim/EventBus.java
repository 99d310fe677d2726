package app.aim;

public class EventBus {
}
