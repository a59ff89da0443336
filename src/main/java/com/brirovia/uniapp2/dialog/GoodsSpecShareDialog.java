/*
 * Shows a bottom sheet where the user picks one value per goods attribute, sees the matching SKU's
 * price, and on the share button hands that SKU's id to a Listener. Attribute names and every SKU
 * name are ";"-separated strings whose parts line up by index, so row i of the outer Adapter lists
 * the distinct i-th parts of all SKU names. Each row owns a SubAdapter; a tap there reports up
 * through AdapterListener to the dialog. The dialog stores the value in selectValueMap keyed by
 * row, joins the values to look up an SKU, and then narrows the other rows through checkOthers.
 * onViewCreated reads data directly, so the instance must be built with the data constructor.
 */
package com.brirovia.uniapp2.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.GoodsDetailResp;
import com.brirovia.uniapp2.data.SkuItem;
import com.brirovia.uniapp2.databinding.DialogGoodsSpecShareBinding;
import com.brirovia.uniapp2.databinding.RecyclerSpecBinding;
import com.brirovia.uniapp2.databinding.RecyclerSpecItemBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class GoodsSpecShareDialog extends DialogFragment implements View.OnClickListener {
    private DialogGoodsSpecShareBinding binding;
    /**
     * Set in onAttach and used for image loading, both adapters and the toast in onClick.
     */
    private Context mContext;

    /**
     * Stays null when the no-argument constructor is used; only the data constructor fills it.
     */
    private GoodsDetailResp.Data data;
    private Adapter adapter;
    /**
     * Assigned in onViewCreated and read by the select callback, checkOthers, the SubAdapter click
     * handler and the share click.
     */
    private List<SkuItem> skuList;
    /**
     * Maps row index to the selected value. TreeMap iterates keys in ascending order, so joining
     * the values gives them in row order, the same order as the parts of an SKU name: rows 0 and 1
     * holding "Red" and "M" join to "Red;M".
     */
    private TreeMap<Integer, String> selectValueMap = new TreeMap<>();
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public GoodsSpecShareDialog() {
    }

    public GoodsSpecShareDialog(GoodsDetailResp.Data data) {
        this.data = data;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // A zero color is fully transparent, so the window draws no default dialog background
        // around the inflated layout.
        window.setBackgroundDrawable(new ColorDrawable(0));

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Pins the dialog to the bottom of the screen at full width, with its height taken from
        // its content.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_goods_spec_share, container, false);
        binding = DialogGoodsSpecShareBinding.bind(view);
        // The dialog already exists when onCreateView runs, so its window can take the enter and
        // exit animation style here.
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy restored by the system has no goods data or listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        GlideX.load(mContext, data.getGoodsImg(), binding.ivCover);
        float specDiscountPrice = data.getDiscountPrice();
        float specOriginPrice = data.getOriginPrice();
        // A zero discount price means no discount: the origin price is shown as the price and
        // tvOriginPrice keeps its inflated text.
        if (specDiscountPrice != 0.0f) {
            binding.tvPrice.setText(NumberUtil.money2f(specDiscountPrice));
            binding.tvOriginPrice.setText(NumberUtil.money2f(specOriginPrice));
        } else {
            binding.tvPrice.setText(NumberUtil.money2f(specOriginPrice));
        }

        String specs = data.getSkuAttributeName();
        skuList = data.getSkuList();
        List<Sku> allList = new ArrayList<>();
        // Example: attribute names "Color;Size" with SKU names "Red;S", "Red;M" and "Blue;S" give
        // the rows Color [Red, Blue] and Size [S, M]. The LinkedHashSet drops repeats and keeps
        // first-seen order.
        String[] specNames = specs.split(";");
        for (int i = 0; i < specNames.length; i++) {
            Sku sku = new Sku();
            sku.setName(specNames[i]);
            Set<String> skuSet = new LinkedHashSet<>();
            for (SkuItem skuItem : skuList) {
                String skuName = skuItem.getSkuName();
                // Every SKU name needs at least as many ";" parts as there are attribute names, or
                // this index throws ArrayIndexOutOfBoundsException.
                String skuName1 = skuName.split(";")[i];
                skuSet.add(skuName1);
            }
            sku.setValues(new ArrayList<>(skuSet));
            allList.add(sku);
        }

        adapter = new Adapter(mContext);
        adapter.setNewData(allList);
        adapter.setListener(new AdapterListener() {
            @Override
            public void onSelect(String item, int position) {
                binding.groupSpec.setVisibility(View.VISIBLE);
                // The new value is stored before the lookup, so both the price search and
                // matchesSelection see the full current selection.
                selectValueMap.put(position, item);
                String value = "";
                for (Integer key : selectValueMap.keySet()) {
                    value += selectValueMap.get(key) + ";";
                }
                if (value.endsWith(";")) {
                    value = value.substring(0, value.length() - 1);
                }

                // Only an exact full name matches. While some rows are still empty, "Red" alone
                // does not equal "Red;S", so no SKU is found and the price shown stays as it was.
                SkuItem currentSku = null;
                for (SkuItem skuItem : skuList) {
                    if (skuItem.getSkuName().equals(value)) {
                        currentSku = skuItem;
                        break;
                    }
                }
                if (currentSku != null) {
                    float discountPrice = currentSku.getDiscountPrice();
                    float originPrice = currentSku.getOriginPrice();
                    if (discountPrice != 0.0f) {
                        binding.tvPrice.setText(NumberUtil.money2f(discountPrice));
                        binding.tvOriginPrice.setText(NumberUtil.money2f(originPrice));
                    } else {
                        binding.tvPrice.setText(NumberUtil.money2f(originPrice));
                        // Clearing here stops an earlier SKU's origin price from staying visible
                        // next to a price that has no discount.
                        binding.tvOriginPrice.setText("");
                    }
                }

                boolean hasSku = false;
                for (SkuItem skuItem : skuList) {
                    // Each selected value is compared with the SKU name part of its dimension. If
                    // no SKU matches them all, the earlier selections are dropped and only the new
                    // one is kept.
                    if (matchesSelection(skuItem.getSkuName())) {
                        hasSku = true;
                        break;
                    }
                }
                if (!hasSku) {
                    selectValueMap.clear();
                }

                // After a clear this makes the new value the only entry; otherwise it rewrites the
                // same entry stored above.
                selectValueMap.put(position, item);
                String spec = "";
                for (Integer key : selectValueMap.keySet()) {
                    spec += selectValueMap.get(key) + ";";
                }
                if (spec.endsWith(";")) {
                    spec = spec.substring(0, spec.length() - 1);
                }
                binding.tvSpec.setText(spec);

                // hasSku decides on rebind whether the other rows keep their highlighted chip
                // (true) or reset it to none (false).
                checkOthers(position, hasSku);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
    }

    /**
     * Narrows the other rows to the values that appear in SKUs whose value for this row equals the
     * selected value. For example, picking "Red" keeps "Red;S" and "Red;M", so the size row offers
     * only S and M.
     */
    private void checkOthers(int position, boolean hasSku) {
        // This is the value onSelect stored just before calling, so it is never missing for this
        // position.
        String value = selectValueMap.get(position);
        List<SkuItem> canSelectSkuList = new ArrayList<>();
        for (SkuItem skuItem : skuList) {
            if (skuItem.getSkuName().split(";")[position].equals(value)) {
                canSelectSkuList.add(skuItem);
            }
        }
        int size = adapter.getDataList().size();
        // Clearing first means only the rows named in this call take the new list when they
        // rebind.
        adapter.notifyPositions.clear();
        for (int i = 0; i < size; i++) {
            if (i != position) {
                // Each call adds the row to the adapter's notifyPositions. The list is the same
                // for every row, so each rebound row reads it.
                adapter.setChildCanSelectSkuList(canSelectSkuList, i, hasSku);
            }
        }
        Log.e("MMM", canSelectSkuList.toString());
    }

    /**
     * Returns true when every selected row's value equals the part of skuName at that row index,
     * and true for an empty map. A name with fewer parts than the highest selected row index makes
     * the indexing throw.
     */
    private boolean matchesSelection(String skuName) {
        String[] parts = skuName.split(";");
        for (Map.Entry<Integer, String> entry : selectValueMap.entrySet()) {
            if (!parts[entry.getKey()].equals(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(this);
        binding.btShare.setOnClickListener(this);
    }

    public void show(FragmentManager manager) {
        // showNow commits the fragment at once instead of scheduling it. The selection map is
        // cleared afterwards, so no choice from an earlier showing carries over.
        super.showNow(manager, "GoodsSpecShare");
        if (selectValueMap != null) {
            selectValueMap.clear();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.bt_share) {
            if (listener != null) {
                String skuAttributeName = data.getSkuAttributeName();
                String[] skuAttributeNames = skuAttributeName.split(";");
                // Sharing needs one value per attribute, so the count of selected rows is checked
                // against the number of attribute names.
                if (selectValueMap.keySet().size() < skuAttributeNames.length) {
                    StringBuilder noSelectNames = new StringBuilder();
                    // With nothing selected, every attribute name is listed, joined by the fixed
                    // connector text except after the last. With a partial selection, the names of
                    // the unselected rows are appended with no separator.
                    if (selectValueMap.keySet().isEmpty()) {
                        for (int i = 0; i < skuAttributeNames.length; i++) {
                            if (i == skuAttributeNames.length - 1) {
                                noSelectNames.append(skuAttributeNames[i]);
                            } else {
                                noSelectNames.append(skuAttributeNames[i]).append("和");
                            }
                        }
                    } else {
                        for (int i = 0; i < skuAttributeNames.length; i++) {
                            if (!selectValueMap.containsKey(i)) {
                                noSelectNames.append(skuAttributeNames[i]);
                            }
                        }
                    }
                    // The missing names follow a fixed prompt prefix in the toast.
                    ToastUtil.show(mContext, "请选择" + noSelectNames);
                } else {
                    String value = "";
                    for (Integer key : selectValueMap.keySet()) {
                        value += selectValueMap.get(key) + ";";
                    }
                    if (value.endsWith(";")) {
                        value = value.substring(0, value.length() - 1);
                    }
                    SkuItem currentSku = null;
                    for (SkuItem skuItem : skuList) {
                        if (skuItem.getSkuName().equals(value)) {
                            currentSku = skuItem;
                            break;
                        }
                    }
                    // If the joined selection equals no SKU name, nothing is passed on and no
                    // toast is shown.
                    if (currentSku != null) {
                        listener.onShare(currentSku.getSkuId());
                    }
                }
            }
        }
    }

    /**
     * One outer row: an attribute name and its distinct values in first-seen order.
     */
    private static class Sku {
        private String name;
        private List<String> values;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }

    class Adapter extends BaseAdapterX<Sku, RecyclerSpecBinding> {
        /**
         * One SubAdapter per row index, reused across rebinds, so its selectIndex and
         * canSelectValues survive when the row is redrawn.
         */
        private Map<Integer, SubAdapter> subAdapterMap = new TreeMap<>();
        private int notifyPosition;
        /**
         * Rows due to receive new selectable values. setChildCanSelectSkuList fills it,
         * checkOthers clears it, and onBindViewHolder reads it.
         */
        private Set<Integer> notifyPositions = new LinkedHashSet<>();
        /**
         * canSelectSkuList and hasSku are shared by all rows, and each call overwrites them.
         * checkOthers passes the same values for every row in one pass, so the rows agree.
         */
        private List<SkuItem> canSelectSkuList;
        private boolean hasSku;
        private AdapterListener listener;

        public void setListener(AdapterListener listener) {
            this.listener = listener;
        }

        /**
         * Stores the list and flag, marks the row and requests a rebind. The work happens later in
         * onBindViewHolder, which reads these fields.
         */
        private void setChildCanSelectSkuList(List<SkuItem> list, int position, boolean hasSku) {
            this.canSelectSkuList = list;
            this.notifyPosition = position;
            notifyPositions.add(position);
            this.hasSku = hasSku;
            notifyItemChanged(position);
        }

        public Adapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolderX<RecyclerSpecBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolderX<>(RecyclerSpecBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.recycler_spec, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerSpecBinding binding, Sku data, int position) {
            binding.tvSpecName.setText(data.getName() + "选择");

            SubAdapter subAdapter;
            // Reusing the cached SubAdapter keeps the row's chip selection across rebinds. A new
            // one starts with nothing selected and no restriction.
            if (subAdapterMap.containsKey(position)) {
                subAdapter = subAdapterMap.get(position);
            } else {
                subAdapter = new SubAdapter(mContext, position);
                subAdapterMap.put(position, subAdapter);
            }

            subAdapter.setNewData(data.getValues());
            binding.rvSpecItem.setAdapter(subAdapter);
            binding.rvSpecItem.setLayoutManager(new FlexboxLayoutManager(mContext));
            // The wrapper forwards the outer row position and drops the SubAdapter's item index,
            // so the dialog's onSelect gets the row key it stores in selectValueMap.
            subAdapter.setSubListener(new AdapterListener() {
                @Override
                public void onSelect(String item, int position2) {
                    if (listener != null) {
                        listener.onSelect(item, position);
                    }
                }
            });

            // The selectable values are applied only to the rows in notifyPositions. Other
            // rows keep whatever canSelectValues their SubAdapter already holds.
            if (notifyPositions.contains(position)) {
                if (canSelectSkuList != null) {
                    List<String> canSelectValues = new ArrayList<>();
                    for (SkuItem skuItem : canSelectSkuList) {
                        String skuName = skuItem.getSkuName();
                        // Takes this row's part of each allowed SKU. Repeats can appear, but the
                        // list is only checked with contains.
                        String value = skuName.split(";")[position];
                        canSelectValues.add(value);
                    }
                    // True keeps the row's current chip highlighted. False means earlier
                    // selections were dropped, so -1 clears the highlight. oldIndex comes from the
                    // same SubAdapter that is updated.
                    if (hasSku) {
                        int oldIndex = subAdapterMap.get(position).getSelectIndex();
                        Log.e("NNN", "notifyPosition: " + notifyPosition);
                        Log.e("NNN", "oldIndex: " + oldIndex);
                        Log.e("NNN", "hasSku canSelectValues: " + canSelectValues.toString());
                        subAdapter.setSelectIndex(oldIndex);
                    } else {
                        subAdapter.setSelectIndex(-1);
                    }
                    subAdapter.setCanSelectValues(canSelectValues);
                }
            }
        }
    }

    /**
     * The values of one attribute row, shown as tappable chips.
     */
    class SubAdapter extends BaseAdapterX<String, RecyclerSpecItemBinding> {
        private AdapterListener subListener;
        /**
         * -1 means no chip is selected. Otherwise it is the item position of the highlighted chip.
         */
        private int selectIndex = -1;
        /**
         * An empty list means no restriction: onBindViewHolder then takes its second branch and
         * every chip can be tapped.
         */
        private List<String> canSelectValues = new ArrayList<>();
        /**
         * Row index of this adapter, used as the key when a click writes into selectValueMap.
         */
        private int subIndex;

        public SubAdapter(Context context, int subIndex) {
            super(context);
            this.subIndex = subIndex;
        }

        public void setSubListener(AdapterListener subListener) {
            this.subListener = subListener;
        }

        public void setCanSelectValues(List<String> canSelectValues) {
            this.canSelectValues = canSelectValues;
        }

        public int getSelectIndex() {
            return selectIndex;
        }

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }

        @Override
        public BaseViewHolderX<RecyclerSpecItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolderX<>(RecyclerSpecItemBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.recycler_spec_item, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerSpecItemBinding binding, String data, int position) {
            binding.tvItem.setText(data);

            if (canSelectValues != null && canSelectValues.size() > 0) {
                Log.e("NNN", canSelectValues.toString());
                // Values outside the allowed list are greyed, and their click listener is removed
                // in this branch.
                if (!canSelectValues.contains(data)) {
                    binding.tvItem.setOnClickListener(null);
                    binding.tvItem.setTextColor(mContext.getResources().getColor(R.color.greyDD));
                    binding.tvItem.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.greyF5)));
                } else {
                    // An allowed chip that is already selected gets new colours but keeps whatever
                    // click listener its view held before.
                    if (selectIndex == position) {
                        binding.tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
                        binding.tvItem.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.green44)));
                    } else {
                        binding.tvItem.setTextColor(mContext.getResources().getColor(R.color.grey));
                        binding.tvItem.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.greyF5)));
                        // This path writes selectValueMap, the spec text and the price itself and
                        // never calls subListener. checkOthers therefore does not run, and the
                        // other rows are not narrowed again.
                        binding.tvItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("NNN", "second click");
                                // 可以点击
                                Log.e("NNN", "canSelectValues.clear()");
                                // Rebinding the old position removes its highlight. Rebinding the
                                // new one after selectIndex changes draws it as selected.
                                if (selectIndex != -1) {
                                    notifyItemChanged(selectIndex);
                                }
                                selectIndex = position;
                                notifyItemChanged(selectIndex);
                                selectValueMap.put(subIndex, data);
                                String value = "";
                                for (Integer key : selectValueMap.keySet()) {
                                    value += selectValueMap.get(key) + ";";
                                }
                                if (value.endsWith(";")) {
                                    value = value.substring(0, value.length() - 1);
                                }
                                GoodsSpecShareDialog.this.binding.tvSpec.setText(value);

                                SkuItem currentSku = null;
                                for (SkuItem skuItem : skuList) {
                                    if (skuItem.getSkuName().equals(value)) {
                                        currentSku = skuItem;
                                        break;
                                    }
                                }
                                if (currentSku != null) {
                                    float discountPrice = currentSku.getDiscountPrice();
                                    float originPrice = currentSku.getOriginPrice();
                                    if (discountPrice != 0.0f) {
                                        GoodsSpecShareDialog.this.binding.tvPrice.setText(NumberUtil.money2f(discountPrice));
                                        GoodsSpecShareDialog.this.binding.tvOriginPrice.setText(NumberUtil.money2f(originPrice));
                                    } else {
                                        GoodsSpecShareDialog.this.binding.tvPrice.setText(NumberUtil.money2f(originPrice));
                                        GoodsSpecShareDialog.this.binding.tvOriginPrice.setText("");
                                    }
                                }
                            }
                        });
                    }
                }
            } else {
                if (selectIndex == position) {
                    binding.tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
                    binding.tvItem.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.green44)));
                    // A no-op listener means tapping the selected chip again does nothing, and it
                    // replaces any listener the reused view held.
                    binding.tvItem.setOnClickListener(v -> {
                    });
                } else {
                    binding.tvItem.setTextColor(mContext.getResources().getColor(R.color.grey));
                    binding.tvItem.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.greyF5)));
                    binding.tvItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("NNN", "first click");
                            // 可以点击
                            if (selectIndex != -1) {
                                notifyItemChanged(selectIndex);
                            }
                            selectIndex = position;
                            notifyItemChanged(selectIndex);
                            // Reports the item index; the Adapter's wrapper replaces it with the
                            // row index before the dialog sees it.
                            if (subListener != null) {
                                subListener.onSelect(data, position);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Coming from a SubAdapter, position is the chip's item index. Coming from the Adapter, it is
     * the row index used as the selectValueMap key.
     */
    interface AdapterListener {
        void onSelect(String item, int position);
    }

    public interface Listener {
        /**
         * Receives the id of the SKU whose name equals the full joined selection.
         */
        void onShare(long skuId);
    }
}
