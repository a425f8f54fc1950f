package selftransfer;

/**
 * The self-transfer screen as the account picker and its confirmation see it: it takes the picked
 * accounts (SelfTransferBankAccountBottomSheet.transferHost), submits the transfer, and hears when
 * the confirmation is dismissed.
 */
public interface SelfTransferHost {
    void submitTransfer();

    void onDismiss();
}
