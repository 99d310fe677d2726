package app.curve20;

public class Grid3 {
}
