/*
 * Bottom-sheet dialog that leads the user through three levels of areas. Provinces load first, and
 * choosing one fetches its children. Choosing one of those fetches the next level. A third-level
 * pick, or a city whose child list comes back empty, reports the whole path to the Listener and
 * closes the dialog. Each loaded list is cached in dataMap under its level (0, 1, 2), so the three
 * header tabs can show an earlier list again without a new request. The ids and names of the
 * current path live in fields, and they are reset whenever a higher level changes.
 */
package com.brirovia.uniapp2.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.AreaXAdapter;
import com.brirovia.uniapp2.data.Area;
import com.brirovia.uniapp2.data.AreaResp;
import com.brirovia.uniapp2.databinding.DialogLocationBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AddressPickerDialog extends DialogFragment implements View.OnClickListener {

    private Listener listener;
    private DialogLocationBinding binding;
    private AreaXAdapter adapter;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Keyed by level: 0 is the province list, 1 is the list under the chosen province, 2 is the
     * list under the chosen city. A level that was never loaded has no key, so get returns null
     * and onClick hands that null to the adapter unchanged.
     */
    private Map<Integer, List<Area>> dataMap = new TreeMap<>();
    /**
     * -1 means nothing is chosen at that level. The Listener can receive districtId -1 when the
     * chosen city has no children.
     */
    private long provinceId = -1;
    private long cityId = -1;
    private long districtId = -1;


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        // 应用透明背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics metric = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom edge at full screen width, with its height taken from
        // the content.
        params.gravity = Gravity.BOTTOM;
        // 宽度充满
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_location, container, false);
        binding = DialogLocationBinding.bind(inflate);
        // Sets the window animation before the view is returned, while the dialog is being built,
        // so the enter animation uses this style.
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Header text depends on fields set before the view exists. With a district name, all
        // three tabs show the path. Otherwise a cached level-2 list makes the first tab the active
        // placeholder. Otherwise the province and city names, or blanks, are shown. A fresh
        // instance has null names and an empty dataMap, so it takes the last branch and shows two
        // empty tabs.
        if (!TextUtil.isEmpty(districtName)) {
            binding.tvItem1.setText(TextUtil.isEmpty(provinceName) ? "" : provinceName);
            binding.tvItem2.setText(TextUtil.isEmpty(cityName) ? "" : cityName);
            binding.tvItem3.setText(TextUtil.isEmpty(districtName) ? "" : districtName);
        } else {
            if (dataMap.containsKey(2)) {
                binding.tvItem1.setSelected(true);
                binding.tvItem1.setText("请选择");
            } else {
                binding.tvItem1.setText(TextUtil.isEmpty(provinceName) ? "" : provinceName);
                binding.tvItem2.setText(TextUtil.isEmpty(cityName) ? "" : cityName);
            }
        }

        binding.tvItem1.setOnClickListener(this);
        binding.tvItem2.setOnClickListener(this);
        binding.tvItem3.setOnClickListener(this);

        adapter = new AreaXAdapter(getContext());
        binding.rvArea.setAdapter(adapter);
        binding.rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setListener(new AreaXAdapter.Listener() {
            @Override
            public void onSelect(Area area) {
                // The item's type gives its level: 1 is a province, 2 is a city, 3 is a district.
                if (area.getType() == 1) {
                    // A new province clears the city and district. It also swaps the level-1 cache
                    // for an empty list, so the second tab shows nothing until getDistrict1
                    // answers. The level-2 cache is left as it was.
                    provinceId = area.getId();
                    provinceName = area.getDistrictName();
                    cityId = -1;
                    cityName = null;
                    dataMap.put(1, new ArrayList<>());
                    districtId = -1;
                    districtName = null;
                    binding.tvItem1.setSelected(false);
                    binding.tvItem1.setText(provinceName);
                    binding.tvItem2.setSelected(true);
                    binding.tvItem2.setText("请选择");
                    binding.tvItem2.setVisibility(View.VISIBLE);
                    // The third tab stays hidden until a city is chosen.
                    binding.tvItem3.setVisibility(View.INVISIBLE);
                    getDistrict1(area.getId());
                } else if (area.getType() == 2) {
                    // A new city clears the district and empties the level-2 cache until
                    // getDistrict2 responds. The third tab then becomes the highlighted
                    // placeholder.
                    cityId = area.getId();
                    cityName = area.getDistrictName();
                    dataMap.put(2, new ArrayList<>());
                    districtId = -1;
                    districtName = null;
                    binding.tvItem2.setSelected(false);
                    binding.tvItem2.setText(cityName);
                    binding.tvItem3.setSelected(true);
                    binding.tvItem3.setText("请选择");
                    binding.tvItem3.setVisibility(View.VISIBLE);
                    getDistrict2(area, area.getId());
                } else if (area.getType() == 3) {
                    // A district completes the path, so the listener receives all six values and
                    // the dialog closes. dismissAllowingStateLoss still dismisses after the host's
                    // state has been saved, where dismiss would throw.
                    districtId = area.getId();
                    districtName = area.getDistrictName();
                    binding.tvItem3.setText(districtName);
                    if (listener != null) {
                        listener.onSelect(provinceId, provinceName, cityId, cityName, districtId, districtName);
                    }
                    dismissAllowingStateLoss();
                }
            }
        });

        // Requested on every view creation, so the first list on screen is always level 0.
        getProvince();
    }

    /**
     * 获取省一级数据
     */
    private void getProvince() {
        ReGo.getProvince().enqueue(new ReCallBack<AreaResp>() {
            @Override
            public void response(AreaResp areaResp) {
                super.response(areaResp);
                List<Area> areaList = areaResp.getData();
                // Every response replaces the adapter's list before being cached, whichever tab is
                // highlighted when it arrives.
                adapter.setNewData(areaList);
                dataMap.put(0, areaList);
            }
        });
    }

    /**
     * 获取选市一级
     */
    private void getDistrict1(long parentId) {
        // Fills level 1 from the children of the chosen province.
        ReGo.getDistrict(parentId).enqueue(new ReCallBack<AreaResp>() {
            @Override
            public void response(AreaResp areaResp) {
                super.response(areaResp);
                List<Area> areaList = areaResp.getData();
                adapter.setNewData(areaList);
                dataMap.put(1, areaList);
            }
        });
    }

    /**
     * 获取选区一级
     */
    private void getDistrict2(Area item, long parentId) {
        ReGo.getDistrict(parentId).enqueue(new ReCallBack<AreaResp>() {
            @Override
            public void response(AreaResp areaResp) {
                super.response(areaResp);
                List<Area> areaList = areaResp.getData();
                // A null or empty child list ends the pick at the city. The listener then gets
                // districtId -1 and a null districtName, and the dialog closes without showing a
                // third list.
                if (areaList == null || areaList.size() <= 0) {
                    if (listener != null) {
                        listener.onSelect(provinceId, provinceName, cityId, cityName, districtId, districtName);
                    }
                    dismissAllowingStateLoss();
                    return;
                }
                adapter.setNewData(areaList);
                dataMap.put(2, areaList);
            }
        });
    }

    /**
     * The fixed tag "AddressPicker" identifies this fragment in the manager.
     */
    public void show(FragmentManager manager) {
        super.show(manager, "AddressPicker");
    }

    @Override
    public void onClick(View view) {
        // Each tab shows its cached level and moves the highlight. No request is made, so a level
        // whose request has not finished shows an empty or null list.
        switch (view.getId()) {
            case R.id.tv_item1:
                adapter.setNewData(dataMap.get(0));
                binding.tvItem1.setSelected(true);
                binding.tvItem2.setSelected(false);
                binding.tvItem3.setSelected(false);
                break;
            case R.id.tv_item2:
                adapter.setNewData(dataMap.get(1));
                binding.tvItem1.setSelected(false);
                binding.tvItem2.setSelected(true);
                binding.tvItem3.setSelected(false);
                break;
            case R.id.tv_item3:
                adapter.setNewData(dataMap.get(2));
                binding.tvItem1.setSelected(false);
                binding.tvItem2.setSelected(false);
                binding.tvItem3.setSelected(true);
                break;
        }
    }

    /**
     * Receives the chosen path. Levels never chosen arrive as -1 ids and null names.
     */
    public interface Listener {
        void onSelect(long provinceId, String provinceName, long cityId, String cityName,
                      long districtId, String districtName);
    }


}
