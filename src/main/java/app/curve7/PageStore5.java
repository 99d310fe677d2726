package app.curve7;

public class PageStore5 {
}
