/*
 * Renders commission records of group members: name, order number, level label and name, phone,
 * distribution level, date and subsidy amount. Each row also has a copy button that puts its order
 * number on the clipboard. Values come straight from each MemberCommissionItemDTO, and the copy
 * action goes through copyContentToClipboard, which skips empty content.
 */
package com.brirovia.uniapp2.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.MemberCommissionItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerCommissionMemberBinding;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

public class MemberCommissionAdapter extends BaseAdapterX<MemberCommissionItemDTO, RecyclerCommissionMemberBinding> {
    /**
     * The same Context the base class receives; it is used for the copy action.
     */
    private Context mContext;

    public MemberCommissionAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolderX<RecyclerCommissionMemberBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_commission_member, parent, false);
        return new BaseViewHolderX<>(RecyclerCommissionMemberBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerCommissionMemberBinding binding, MemberCommissionItemDTO data, int position) {
        // 昵称
        String nickName = data.getGroupMemberName();
        String phoneno = data.getGroupMemberCode();
        // When the nickname is empty, the member code is shown in its place.
        if (TextUtil.isEmpty(nickName)) {
            binding.tvName.setText(phoneno);
        } else {
            binding.tvName.setText(nickName);
        }
        // 商品订单号
        String orderNo = data.getOrderCode();
        // The 商品订单号： prefix is added only to a non-empty order number.
        binding.tvOrderNumber.setText(TextUtil.isEmpty(orderNo) ? "" : "商品订单号：" + orderNo);
        // 等级标签与等级名称
        String levelName = data.getGroupMemberLevel();
        // The level name is matched by substring against level_name_0 through level_name_4 in that
        // order, and the first match picks the label. Level 0 gets a transparent drawable so a
        // recycled row drops its old badge. A null name skips the icon step entirely.
        if (levelName != null) {
            if (levelName.contains(context.getString(R.string.level_name_0))) {
                binding.ivLevelLabel.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else if (levelName.contains(context.getString(R.string.level_name_1))) {
                binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_1);
            } else if (levelName.contains(context.getString(R.string.level_name_2))) {
                binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_2);
            } else if (levelName.contains(context.getString(R.string.level_name_3))) {
                binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_3);
            } else if (levelName.contains(context.getString(R.string.level_name_4))) {
                binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_4);
            }
        }
        binding.tvLevel.setText(TextUtil.isEmpty(levelName) ? "" : levelName);
        // 手机号
        String phone = data.getGroupMemberPhone();
        binding.tvPhone.setText(TextUtil.isEmpty(phone) ? "" : phone);
        // 分销等级
        String memberLevel = data.getDistributionLevel();
        binding.tvCommissionLevel.setText(TextUtil.isEmpty(memberLevel) ? "" : memberLevel);
        // 日期
        String date = data.getSubsidiesDate();
        binding.tvDate.setText(TextUtil.isEmpty(date) ? "" : date);
        // 金额
        data.getBasicSubsidies();
        float amount2 = data.getSubsidiesAmount();
        // The amount is shown as the NumberUtil.money2f result followed by 元.
        binding.tvSubsidies.setText(String.format("%s元", NumberUtil.money2f(amount2)));
        // 复制
        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制商品订单号到粘贴板
                copyContentToClipboard(mContext, orderNo);
            }
        });
    }

    /**
     * Copies the content as plain text under the label "Label" and confirms with a toast; content
     * that TextUtil.isEmpty judges empty skips both steps.
     */
    private void copyContentToClipboard(Context context, String content) {
        if (!TextUtil.isEmpty(content)) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", content);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.show(context, "已复制");
        }
    }
}
