package handlers.aim;

public class Callback {
}
