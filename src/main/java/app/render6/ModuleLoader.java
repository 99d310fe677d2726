package app.render6;

public class ModuleLoader {
}
