/*
 * Lists one row per bill type, each row holding a nested vertical list of that type's billers. The
 * owner assigns categories and billerMap and then calls notifyDataSetChanged. The row count comes
 * from the map, but binding indexes into the array, so both must hold the same keys. Each created
 * row builds a new nested adapter and stores it in the shared billerAdapter field. Binding then
 * gives that field's adapter the category's billers, or shows the row's empty text.
 */
package app.biller;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillAccount;
import com.melbevio.pop.BR;
import com.melbevio.pop.R;

import app.ui.binding.BillerSelectBaseBinding;

import app.util.AppUtils;
import app.util.PrefsManager;

import localization.LocalizationManager;

import app.offer.ContentView;

import biller.BillerListAdapter;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class BillerCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Display order of rows: position n shows categories[n], which must be a key of billerMap.
     */
    public BillType[] categories;
    /**
     * Billers keyed by category; its size is the row count, so a category missing from the map
     * fails in onBindViewHolder.
     */
    public Map<BillType, List<BillAccount>> billerMap;
    public final ContentView listener;
    /**
     * Overwritten by every onCreateViewHolder call, so it always refers to the nested adapter
     * created most recently.
     */
    public BillerListAdapter billerAdapter;

    public BillerCategoryAdapter(ContentView listener){
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        // No rows until billerMap is assigned; categories is never consulted here, so its length
        // must match the map size.
        return (billerMap == null) ? 0 : billerMap.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BillerCategoryViewHolder vh = (BillerCategoryViewHolder)holder;
        BillType category = categories[position];
        BillerSelectBaseBinding binding = vh.binding;
        binding.setVariable(BR.item, category);
        binding.executePendingBindings();
        // Fails with NullPointerException for a category with no map entry, before the isEmpty
        // call below would dereference null.
        Objects.requireNonNull(billerMap.get(category));

        // An empty list shows textView and leaves billerAdapter's list as it was; a non-empty list
        // is handed over and textView is hidden.
        if(billerMap.get(category).isEmpty()){
            binding.textView.setVisibility(View.VISIBLE);
        }else{
            billerAdapter.billers = billerMap.get(category);
            binding.textView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BillerSelectBaseBinding binding = (BillerSelectBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_biller_category, parent, false);
        binding.setStrings(LocalizationManager.getInstance());
        // The stored night-mode flag ("isNightMode", false when absent) is passed to the binding's
        // visible variable.
        binding.setVisible(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        binding.setListener(listener);
        binding.setModel(AppUtils.getInstance());


        LinearLayoutManager llm = new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(llm);
        // Each row gets its own nested adapter sharing the fragment's listener, and the field now
        // points at this newest one.
        billerAdapter = new BillerListAdapter(listener);
        binding.setAdapter(billerAdapter);

        BillerCategoryViewHolder holder = new BillerCategoryViewHolder(binding);
        return holder;
    }

    public static final class BillerCategoryViewHolder extends RecyclerView.ViewHolder {
        public final BillerSelectBaseBinding binding;

        public BillerCategoryViewHolder(BillerSelectBaseBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Orders bill types by the natural order of getType(); it casts both arguments, so any
     * non-BillType element throws ClassCastException.
     */
    public static final class BillerNameComparator implements Comparator {
        @Override
        public int compare(Object p1, Object p2){
            return ((BillType) p1).getType().compareTo(((BillType)p2).getType());
        }
    }
}
