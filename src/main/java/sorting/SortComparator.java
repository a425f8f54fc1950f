package sorting;

import com.dalneTor.domain.model.response.TransactionData;

import java.util.Comparator;

/**
 * Orders a list, chosen by kind. Kind 1: the spending screen's favourite transactions, newest
 * first by transaction date (the server's yyyy-MM-dd'T'HH:mm:ss text orders as it reads); a
 * missing date goes last.
 */
public final class SortComparator implements Comparator<TransactionData> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TransactionData a, TransactionData b) {
        String first = a.getTransactionDate();
        String second = b.getTransactionDate();
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return second.compareTo(first);
    }
}
