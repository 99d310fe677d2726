package app.render.curve;

public class PageTable {
}
