/*
 * Lets the user pick a province, then a city, then a district from lists in a bottom-anchored
 * dialog, and then reports the chosen district and the three names to a Listener and closes.
 * onCreateDialog loads the three JSON asset levels into areas before the view exists.
 * onViewCreated shows level 0 and installs the selection handler, which filters the next level by
 * parent id and advances cursor. Three header tabs show the path so far, and through onClick each
 * tab reloads its level's list from dataMap. Only cursor is reset on dismiss; the names and
 * dataMap carry over to the next show of the same instance.
 */
package com.brirovia.uniapp2.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.AreaAdapter;
import com.brirovia.uniapp2.comparator.AreaComparator;
import com.brirovia.uniapp2.data.AreaData;
import com.brirovia.uniapp2.databinding.DialogLocationBinding;
import com.brirovia.uniapp2.util.TextUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LocationDialog extends DialogFragment implements View.OnClickListener {
    private DialogLocationBinding binding;
    private Gson gson = new Gson();
    /**
     * Asset files are read in order into areas[0..2], so the index is the level; each entry's pid
     * is matched against an id from the level above.
     */
    private String[] areaAssets = {"province.json", "city.json", "reduce.json"};

    /**
     * One parsed list per level; an entry stays null if its asset fails to load.
     */
    private List<AreaData>[] areas;

    // 当前游标
    private int cursor = 0;
    private AreaAdapter adapter;
    private Listener listener;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Keyed 0–2, this holds the list last shown for each level so a tab click can show it again
     * without filtering; a deeper entry is replaced only when that level is reached again.
     */
    private Map<Integer, List<AreaData>> dataMap = new TreeMap<>();

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 主要用来设置Dialog的宽高，位置，背景等
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog to the bottom edge, full width, with its height taken from the
        // content.
        params.gravity = Gravity.BOTTOM;

        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // 使用ViewGroup.LayoutParams，以便Dialog 高度适应内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_location, container, false);
        binding = DialogLocationBinding.bind(v);
        // Sets the enter and exit animation on the dialog window, which already exists because
        // onCreateDialog runs before onCreateView.
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化当前位置标题
        if (!TextUtil.isEmpty(districtName)) {
            // districtName is set only by a finished selection, so this branch restores the tabs
            // when the same instance is shown again.
            binding.tvItem1.setText(TextUtil.isEmpty(provinceName) ? "" : provinceName);
            // Hides the city tab when the last path used the same-name shortcut, where the
            // province's only city has the province's name and dataMap holds that single city.
            if (provinceName.equals(cityName) && dataMap.get(1).size() == 1) {
                binding.tvItem2.setVisibility(View.GONE);
            }
            binding.tvItem2.setText(TextUtil.isEmpty(cityName) ? "" : cityName);
            binding.tvItem3.setText(TextUtil.isEmpty(districtName) ? "" : districtName);
        } else {
            // First display: only the province tab is marked selected, with a prompt.
            binding.tvItem1.setSelected(true);
            binding.tvItem1.setText("请选择");
        }
        binding.tvItem1.setOnClickListener(this);
        binding.tvItem2.setOnClickListener(this);
        binding.tvItem3.setOnClickListener(this);

        // Level 0 is shown as loaded, unsorted, and cached for the province tab.
        List<AreaData> provinces = areas[0];
        adapter = new AreaAdapter(getContext());
        dataMap.put(0, provinces);
        adapter.setDataList(provinces);
        binding.rvArea.setAdapter(adapter);
        binding.rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setListener(new AreaAdapter.Listener() {
            @Override
            public void onSelect(AreaData area) {
                Log.e("MMM", area.getId());
                // A cursor of 0 or 1 means a parent was picked and the next level must be listed;
                // 2 means a district was picked and the selection is complete.
                if (cursor < 2) {
                    if (cursor == 0) {
                        // Picking a province clears the deeper names and hides the district tab
                        // until a city is chosen.
                        provinceName = area.getName();
                        cityName = null;
                        districtName = null;
                        binding.tvItem1.setSelected(false);
                        binding.tvItem1.setText(provinceName);
                        binding.tvItem2.setSelected(true);
                        binding.tvItem2.setText("请选择");
                        binding.tvItem2.setVisibility(View.VISIBLE);
                        binding.tvItem3.setVisibility(View.INVISIBLE);
                    } else if (cursor == 1) {
                        cityName = area.getName();
                        districtName = null;
                        binding.tvItem2.setSelected(false);
                        binding.tvItem2.setText(cityName);
                        binding.tvItem3.setSelected(true);
                        binding.tvItem3.setText("请选择");
                        binding.tvItem3.setVisibility(View.VISIBLE);
                    }
                    // cursor now names the level being listed; its entries are those whose pid
                    // equals the picked id.
                    cursor++;
                    List<AreaData> selectArea = new ArrayList<>();
                    for (AreaData areas1 : areas[cursor]) {
                        if (areas1.getPid().equals(area.getId())) {
                            selectArea.add(areas1);
                        }
                    }
                    // 如果上级只有唯一的同名下级，则跳过该级直接进入下一级
                    if (cursor == 1 && selectArea.size() == 1 && selectArea.get(0).getName().equals(area.getName())) {
                        // Example: a province whose only city has the same name. That city becomes
                        // cityName, tab 2 is hidden, cursor jumps to 2, and the list is refilled
                        // with that city's districts, so the next pick is a district.
                        String id = selectArea.get(0).getId();
                        dataMap.put(cursor, Collections.singletonList(selectArea.get(0)));
                        cityName = selectArea.get(0).getName();
                        binding.tvItem2.setSelected(false);
                        binding.tvItem2.setVisibility(View.GONE);
                        binding.tvItem3.setSelected(true);
                        binding.tvItem3.setText("请选择");
                        binding.tvItem3.setVisibility(View.VISIBLE);
                        selectArea.clear();
                        cursor++;
                        for (AreaData areas1 : areas[cursor]) {
                            if (areas1.getPid().equals(id)) {
                                selectArea.add(areas1);
                            }
                        }
                    } else {
                        // Any other result shows the city tab again, undoing a GONE left by an
                        // earlier shortcut.
                        binding.tvItem2.setVisibility(View.VISIBLE);
                    }
                    // After the increment cursor is 1 or 2, so the new list is always sorted with
                    // AreaComparator and cached for its tab.
                    if (cursor != 0) {
                        Collections.sort(selectArea, new AreaComparator());
                        dataMap.put(cursor, selectArea);
                    }
                    adapter.setNewData(selectArea);
                    // The new list starts at the top instead of at the old scroll position.
                    binding.rvArea.scrollToPosition(0);
                } else {
                    // Last level: the tab shows the district, the listener gets the district entry
                    // and all three names, and dismissAllowingStateLoss closes the dialog even if
                    // the host has already saved its state.
                    districtName = area.getName();
                    binding.tvItem3.setText(districtName);
                    if (listener != null)
                        listener.onSelect(area, provinceName, cityName, districtName);
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // 加载城市
        areas = new ArrayList[areaAssets.length];
        for (int i = 0; i < areaAssets.length; i++) {
            InputStream is = null;
            try {
                is = getActivity().getAssets().open(areaAssets[i]);
                // The whole asset is read into one buffer sized by available(), then decoded with
                // the platform default charset.
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String json = new String(buffer);
                Type type = new TypeToken<ArrayList<AreaData>>() {
                }.getType();
                // The TypeToken keeps the element type that erasure would drop, so Gson builds an
                // ArrayList of AreaData.
                areas[i] = gson.fromJson(json, type);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Only the data loading is added here; the dialog itself is the default one.
        return super.onCreateDialog(savedInstanceState);
    }

    public void show(FragmentManager fragmentManager) {
        // showNow commits synchronously, so the view exists when this returns.
        super.showNow(fragmentManager, "Location");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resetting cursor means the next pick starts at the province level, while the kept names
        // let onViewCreated restore the previous path.
        cursor = 0;
    }

    @Override
    public void onClick(View view) {
        // Each tab jumps back to its level: cursor is set so the next pick continues from there,
        // the cached list is shown again, and only that tab is marked selected.
        switch (view.getId()) {
            case R.id.tv_item1:
                cursor = 0;
                adapter.setNewData(dataMap.get(0));
                binding.tvItem1.setSelected(true);
                binding.tvItem2.setSelected(false);
                binding.tvItem3.setSelected(false);
                break;
            case R.id.tv_item2:
                cursor = 1;
                adapter.setNewData(dataMap.get(1));
                binding.tvItem1.setSelected(false);
                binding.tvItem2.setSelected(true);
                binding.tvItem3.setSelected(false);
                break;
            case R.id.tv_item3:
                cursor = 2;
                adapter.setNewData(dataMap.get(2));
                binding.tvItem1.setSelected(false);
                binding.tvItem2.setSelected(false);
                binding.tvItem3.setSelected(true);
                break;
        }
    }

    /**
     * Receives the chosen district entry and its three level names; when the shortcut applied,
     * city equals province.
     */
    public interface Listener {
        void onSelect(AreaData area, String province, String city, String district);
    }
}
