package ui.result.page;

public class PageItem {
}
