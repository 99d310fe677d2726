package app.aim;

public class Points {
}
