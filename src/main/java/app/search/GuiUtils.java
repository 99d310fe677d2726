package app.search;

public class GuiUtils {
}
