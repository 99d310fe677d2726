package app.aim;

public class Callback {
}
