package output.result.living;

import app.curve11.TextModel;

public class Creature extends TextModel {
}
