package data.cache.loader;

public class FocusAction {
}
