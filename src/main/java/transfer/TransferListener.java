package transfer;

/**
 * The two clicks of the transfer confirmation layout (fragment_confirm_tax_payment): the confirm
 * button and the close icon. The sheet bound as the binding's sourceAccount takes them.
 */
public interface TransferListener {
    void onConfirmClick();

    void onIconClick();
}
