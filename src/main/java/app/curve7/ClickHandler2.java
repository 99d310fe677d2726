package app.curve7;

public class ClickHandler2 {
}
