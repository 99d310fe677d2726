package app.render5;

public class SettingsScreen {
}
