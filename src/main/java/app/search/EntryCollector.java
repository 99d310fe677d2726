package app.search;

public class EntryCollector {
}
