package app.curve16;

public class Level3 {
}
