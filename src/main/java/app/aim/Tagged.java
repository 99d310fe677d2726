package app.aim;

public class Tagged {
}
