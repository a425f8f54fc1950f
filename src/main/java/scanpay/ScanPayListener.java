package scanpay;

/**
 * The two answers of the scan-and-pay confirmation sheet: ScanPayConfirmBSFragment takes them from
 * its buttons and hands the confirmation on to the paying screen (ElvaVelDetailsFragment).
 */
public interface ScanPayListener {
    void onConfirmed();

    void onCancelled();
}
