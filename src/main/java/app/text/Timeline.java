package app.text;

public class Timeline {
}
