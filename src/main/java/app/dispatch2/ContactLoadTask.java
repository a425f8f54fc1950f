package app.dispatch2;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.dalneTor.domain.model.response.RequestMoneyItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.split.NewMoneyRequestFragment;

/**
 * Reads the device's phone contacts off the main thread for NewMoneyRequestFragment (the same
 * read as ActionRunnable's contact cases), drops duplicates, and shows them on the contact list's
 * thread. The kind number is the one the caller passes; this task has only the one body.
 */
public final class ContactLoadTask implements Runnable {
    public final int kind;
    public final NewMoneyRequestFragment fragment;
    public final ArrayList<RequestMoneyItem> list;

    public ContactLoadTask(int kind, NewMoneyRequestFragment fragment, ArrayList<RequestMoneyItem> list) {
        this.kind = kind;
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        Cursor cursor = null;
        try {
            cursor = fragment.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(cursor.getColumnIndex("data1"));
                // A row with a null number is skipped, and the rest of the rows are still read.
                if (number == null) {
                    continue;
                }
                RequestMoneyItem item = new RequestMoneyItem();
                item.setName(cursor.getString(cursor.getColumnIndex("display_name")));
                item.setMobileNo(number.replaceAll("[\\s()]+", ""));
                list.add(item);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // One entry a number: a contact saved twice shows once.
        LinkedHashMap<String, RequestMoneyItem> byNumber = new LinkedHashMap<>();
        for (RequestMoneyItem item : list) {
            byNumber.putIfAbsent(item.getMobileNo(), item);
        }
        fragment.binding.contactsList.post(() -> {
            fragment.contacts.addAll(byNumber.values());
            fragment.showProducts(fragment.contacts);
        });
    }
}
