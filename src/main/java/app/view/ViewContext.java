package app.view;

public class ViewContext {
}
