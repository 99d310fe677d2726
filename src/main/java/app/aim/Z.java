package app.aim;

public class Z {
}
