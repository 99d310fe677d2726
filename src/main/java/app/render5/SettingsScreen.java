package app.render5;

import app.curve11.Item2;

public class SettingsScreen extends Item2 {
    public SettingsScreen() {
    }
}
