/*
 * Lets the user choose one shop from the membership certification's shop list and remembers that
 * choice. The certification object and the listener are set before show. onViewCreated fills an
 * AuthStoreAdapter with the shops and marks the index stored in CorePreference as selected. A tap
 * in the adapter goes to selected, which writes the tapped index back to CorePreference and passes
 * the shop name to the listener, after which the dialog dismisses.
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
import com.brirovia.uniapp2.adapter.AuthStoreAdapter;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.MembershipCertificationDTO;
import com.brirovia.uniapp2.data.ShopDTO;
import com.brirovia.uniapp2.databinding.DialogAuthStoreListBinding;

import java.util.List;

/**
 * 认证店铺切换dialog.
 */
public class AuthStoreListDialog extends DialogFragment {

    /**
     * Optional; selected skips the callback when it is null.
     */
    private Listener listener;
    private DialogAuthStoreListBinding binding;
    private AuthStoreAdapter adapter;
    /**
     * Must be set before show, since onViewCreated reads its shop list without a null check.
     */
    private MembershipCertificationDTO membershipCertificationDTO;


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMembershipCertificationDTO(MembershipCertificationDTO membershipCertificationDTO) {
        this.membershipCertificationDTO = membershipCertificationDTO;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is centered, full width and fitted to its content in height, with its default
        // background replaced by a transparent one.
        Window window = this.getDialog().getWindow();
        // 应用透明背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics metric = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // 宽度充满
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_auth_store_list, container, false);
        binding = DialogAuthStoreListBinding.bind(inflate);
        // The dialog already exists by the time the view is created, so its window animation can
        // be set here.
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy restored by the system has no shop list or listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        CorePreference preference = new CorePreference(getContext());
        // The stored value is a list position, so it marks the right shop only while the list
        // keeps the same order.
        int showShopIndex = preference.getShowShopIndex();
        List<ShopDTO> shopDTOS = membershipCertificationDTO.getShopList();
        adapter = new AuthStoreAdapter(getContext());
        adapter.setNewData(shopDTOS);
        adapter.setSelectIndex(showShopIndex);
        adapter.setListener(new AuthStoreAdapter.Listener() {
            @Override
            public void onSelected(ShopDTO dto, int index) {
                selected(dto, index);
                // selected runs before dismiss so that the preference is written and the listener
                // is called while the fragment is still attached.
                dismiss();
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 选中
     */
    private void selected(ShopDTO dto, int index) {
        // Once detached, it returns early and skips both the preference write and the callback.
        if (getContext() == null) {
            return;
        }
        CorePreference preference = new CorePreference(getContext());
        // Saves the adapter position, the same value read back as showShopIndex the next time the
        // dialog opens.
        preference.setShowShopIndex(index).commit();
        if (listener != null) {
            listener.onSelect(dto.getShopName());
        }
    }

    public void show(FragmentManager manager) {
        // A second call while the dialog is already added does nothing, so the fragment is never
        // added twice under the same tag.
        if (isAdded()) {
            return;
        }
        super.show(manager, "AuthStoreListDialog");
    }

    /**
     * Receives only the shop's name, not its index or DTO.
     */
    public interface Listener {
        void onSelect(String name);
    }
}
