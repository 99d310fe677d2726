package app.curve2;

import javax.swing.JDialog;

/** A dialog window with a title. */
public class TitledDialog extends JDialog {
}
