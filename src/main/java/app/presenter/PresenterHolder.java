package app.presenter;

/**
 * A screen that recomputes and applies its state when a field's focus changes (FocusDispatcher
 * kind 2).
 */
public interface PresenterHolder {
    int computeState();

    void applyState(int state);
}
