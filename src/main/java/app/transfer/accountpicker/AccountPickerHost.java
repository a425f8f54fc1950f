package app.transfer.accountpicker;

/**
 * The sheet that hosts AccountAdapter (SelfTransferBankAccountBottomSheet): the adapter casts it
 * back to the sheet when an account is picked.
 */
public interface AccountPickerHost {
}
