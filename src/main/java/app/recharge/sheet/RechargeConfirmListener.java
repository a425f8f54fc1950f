package app.recharge.sheet;

/**
 * The two buttons of the recharge confirmation: RechargeConfirmSheet takes them from its layout and
 * hands the confirmation on to RechargeFragment, which starts the payment.
 */
public interface RechargeConfirmListener {
    void onConfirm();

    void onCancel();
}
