package app.curve22;

public class Point7 {
}
