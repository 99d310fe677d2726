package app.aim;

public class Point34 {
}
