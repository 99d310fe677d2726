package app.render5;

public abstract class SearchBase {
}
