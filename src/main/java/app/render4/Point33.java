package app.render4;

public class Point33 {
}
