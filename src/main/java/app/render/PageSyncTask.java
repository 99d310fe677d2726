package app.render;

public class PageSyncTask {
}
