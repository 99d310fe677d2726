package page;

public class Page {
}
