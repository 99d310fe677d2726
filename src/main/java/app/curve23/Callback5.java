package app.curve23;

public class Callback5 {
}
