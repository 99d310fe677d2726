package view.page.widget;

public class PageItem {
}
