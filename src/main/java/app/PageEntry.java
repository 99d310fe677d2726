package app;

public class PageEntry {
}
