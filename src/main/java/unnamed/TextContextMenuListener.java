package unnamed;

/**
 * Told when the user copies, cuts or pastes through a text field's context menu.
 */
public interface TextContextMenuListener {
    void onCopy();

    void onCut();

    void onPaste();
}
