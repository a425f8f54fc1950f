package app.bank.select;

/**
 * The bank list screen as its view model sees it (SelectBankFragment implements it).
 */
public interface BankSelectionView {
}
