package app.curve20;

public class Element2 {
}
