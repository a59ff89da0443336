/*
 * Binds a mixed list of messages into a RecyclerView, picking one of three row layouts from each
 * message's type value. getItemViewType returns that type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder dispatches on the binding's class to handType0, handType1
 * or handType2. Type 0 rows show a plain notice with an optional banner and web link. Type 1 rows
 * add a status icon and send taps to a screen chosen by the status code. Type 2 rows show a
 * booking with a masked phone, a call button and cancel and send actions, which are reported
 * through the optional Listener rather than handled here.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.data.MessageDTO;
import com.brirovia.uniapp2.databinding.RecyclerMessageType0Binding;
import com.brirovia.uniapp2.databinding.RecyclerMessageType1Binding;
import com.brirovia.uniapp2.databinding.RecyclerMessageType2Binding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.WebViewActivity;
import com.brirovia.uniapp2.ui.release.MyReleaseActivity;
import com.brirovia.uniapp2.ui.right.MyEnterpriseActivity;
import com.brirovia.uniapp2.ui.right.MyStoreActivity;
import com.brirovia.uniapp2.ui.right.WithdrawRecordActivity;
import com.brirovia.uniapp2.ui.user.UserAuthActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

public class MessageTypeAdapter extends BaseAdapterX<MessageDTO, ViewBinding> {

    /**
     * Receives cancel and send taps from type 2 rows; it may stay null, and then those taps do
     * nothing.
     */
    private Listener listener;

    public MessageTypeAdapter(Context context) {
        super(context);
    }

    /**
     * Callback for type 2 rows: status is 2 when cancel is tapped and 1 when send is tapped, the
     * same values that handType2 reads from getAudit to hide both buttons.
     */
    public interface Listener{
        void preMsgEdit(MessageDTO dto, int status);
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The raw message type becomes the view type, so RecyclerView only recycles a row into a
        // holder created for the same type.
        return getDataList().get(position).getMessageType();
    }

    @Override
    public BaseViewHolderX<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 1 and 2 get their own layouts; any other value falls through to the type 0
        // layout, so an unknown type is drawn as a plain notice.
        if(viewType == 0)
        return new BaseViewHolderX<>(RecyclerMessageType0Binding
                .bind(LayoutInflater.from(context).inflate(R.layout.recycler_message_type_0, parent, false)));
        else if(viewType == 1)
            return new BaseViewHolderX<>(RecyclerMessageType1Binding
                    .bind(LayoutInflater.from(context).inflate(R.layout.recycler_message_type_1, parent, false)));
        else if(viewType == 2)
            return new BaseViewHolderX<>(RecyclerMessageType2Binding
                    .bind(LayoutInflater.from(context).inflate(R.layout.recycler_message_type_2, parent, false)));

        return new BaseViewHolderX<>(RecyclerMessageType0Binding
                .bind(LayoutInflater.from(context).inflate(R.layout.recycler_message_type_0, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewBinding binding, MessageDTO data, int position) {
        // The binding class selects the handler, which matches the type because onCreateViewHolder
        // built the binding from it; a binding of any other class is left unbound.
        if(binding instanceof RecyclerMessageType0Binding) {
            handType0((RecyclerMessageType0Binding) binding, data, position);
        }
        else if(binding instanceof RecyclerMessageType1Binding) {
            handType1((RecyclerMessageType1Binding) binding, data, position);
        }
        else if(binding instanceof RecyclerMessageType2Binding){
            handType2((RecyclerMessageType2Binding) binding, data, position);
        }
    }

    /**
     * Fills a plain notice row; each text falls back to an empty string so a recycled row does not
     * keep text from a previous message.
     */
    private void handType0(RecyclerMessageType0Binding binding, MessageDTO dto, int pos){
        String title = dto.getMessageTitle();
        binding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        String time = dto.getCreateTime();
        binding.tvTime.setText(TextUtil.isEmpty(time) ? "" : time);
        String content = dto.getMessageContent();
        binding.tvContent.setText(TextUtil.isEmpty(content) ? "" : content);
        String img = dto.getBannerImg();
        // Without a banner URL both the image and its divider line are hidden; with one, both are
        // shown and GlideX loads the URL into ivBanner, also given R.color.greyError.
        if(TextUtil.isEmpty(img)){
            binding.ivBanner.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
        }else{
            binding.ivBanner.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
            GlideX.load(context, img, R.color.greyError, binding.ivBanner);
        }
        // Only isLink 1 shows the detail area; the link is captured at bind time and handed to
        // WebViewActivity under the extra key link.
        if(dto.getIsLink() == 1){
            String link = dto.getWebLink();
            binding.llDetail.setVisibility(View.VISIBLE);
            binding.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("link", link);
                    context.startActivity(intent);
                }
            });
        }else { binding.llDetail.setVisibility(View.GONE); }
    }

    /**
     * Fills a system message row; sysStatus drives both the tag icon and the screen the detail
     * area opens.
     */
    private void handType1(RecyclerMessageType1Binding binding, MessageDTO dto, int pos){
        String title = dto.getMessageTitle();
        String sysStatus = dto.getSysStatus();
        // An empty title hides the tag whatever sysStatus is. Otherwise status 0 gets the auth
        // icon, 1 to 3 share the audit icon, and any other status, including 7, 10 and 11, which
        // still have detail targets below, shows no tag.
        if(TextUtil.isEmpty(title)){
            binding.ivTag.setVisibility(View.GONE);
            binding.tvTitle.setText("");
        }else{
            binding.ivTag.setVisibility(View.VISIBLE);
            if(TextUtil.isEmpty(sysStatus)){
                binding.ivTag.setVisibility(View.GONE);
            }else if(sysStatus.equals("0")){
                binding.ivTag.setImageResource(R.drawable.icon_message_auth);
            }else if(sysStatus.equals("1")){
                binding.ivTag.setImageResource(R.drawable.icon_message_audit);
            }else if(sysStatus.equals("2")){
                binding.ivTag.setImageResource(R.drawable.icon_message_audit);
            }else if(sysStatus.equals("3")){
                binding.ivTag.setImageResource(R.drawable.icon_message_audit);
            }else{
                binding.ivTag.setVisibility(View.GONE);
            }
            binding.tvTitle.setText(title);
        }

        String time = dto.getCreateTime();
        binding.tvTime.setText(TextUtil.isEmpty(time) ? "" : time);
        String content = dto.getMessageContent();
        binding.tvContent.setText(TextUtil.isEmpty(content) ? "" : content);

        // A web link takes precedence: with isLink 1 the row opens WebViewActivity and sysStatus
        // is not consulted for navigation.
        if(dto.getIsLink() == 1){
            String link = dto.getWebLink();
            binding.llDetail.setVisibility(View.VISIBLE);
            binding.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("link", link);
                    context.startActivity(intent);
                }
            });
        }else if(!TextUtil.isEmpty(sysStatus)){
            // The status code decides which detail screen the message opens
            binding.llDetail.setVisibility(View.VISIBLE);
            // The area is made visible first; a status matching none of the branches, for example
            // 5, hides it again at the end of the chain.
            if(sysStatus.equals("0"))binding.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 0 fetches user info again on each tap instead of using bind-time
                    // data, so the decision uses the identityCardAudit value the server returns at
                    // that moment.
                    ReGo.getUserInfo().enqueue(new ReCallBack<LoginResp>() {
                        @Override
                        public void response(LoginResp resp) {
                            super.response(resp);
                            int audit = resp.getData().getIdentityCardAudit();
                            // Audit value 0 only shows a toast; any other value opens
                            // UserAuthActivity with that value and the user info cached by
                            // CorePreference.
                            if(audit == 0){
                                ToastUtil.show(context, "审核中，不可点击进入");
                            }else {
                                context.startActivity(new Intent(context, UserAuthActivity.class).putExtra("identityCardAudit", audit)
                                        .putExtra("data", new CorePreference(context).getUserInfo()));
                            }

                        }
                    });
                }
            });
            else if(sysStatus.equals("1"))binding.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, MyReleaseActivity.class));
                }
            });
            else if(sysStatus.equals("2") || sysStatus.equals("7"))binding.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One screen serves two statuses: 2 opens MyStoreActivity at index 0 and 7
                    // opens it at index 1.
                    context.startActivity(new Intent(context, MyStoreActivity.class).putExtra("index", sysStatus.equals("2") ? 0 : 1));
                }
            });
            else if(sysStatus.equals("3"))binding.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, WithdrawRecordActivity.class));
                }
            });
            else if(sysStatus.equals("10") || sysStatus.equals("11"))binding.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Likewise 10 opens MyEnterpriseActivity at index 0 and 11 opens it at index
                    // 1.
                    context.startActivity(new Intent(context, MyEnterpriseActivity.class).putExtra("index", sysStatus.equals("10") ? 0 : 1));
                }
            });
            else binding.llDetail.setVisibility(View.GONE);
        }
        else { binding.llDetail.setVisibility(View.GONE); }
    }

    /**
     * Fills a booking row; name, title and times fall back to empty strings, and the phone is
     * shown masked.
     */
    private void handType2(RecyclerMessageType2Binding binding, MessageDTO data, int pos){
        String createTime = data.getCreateTime();
        binding.tvCreateTime.setText(TextUtil.isEmpty(createTime) ? "" : createTime);
        String title = data.getMessageTitle();
        binding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        String userName = data.getUserName();
        binding.tvUserName.setText(TextUtil.isEmpty(userName) ? "" : userName);
        String phone = data.getMobile();
        // Only an 11-character number is masked: characters 3 to 6 become asterisks, so
        // 12345678901 shows as 123****8901; any other length leaves tvPhone as it was.
        if(!TextUtil.isEmpty(phone) && phone.length() == 11){
            binding.tvPhone.setText(new StringBuilder(phone).replace(3, 7, "****"));
        }
        int audit = data.getAudit();
        // Audit 1 and 2 are final states: both action buttons are hidden and a fixed status label
        // is shown instead. Any other value, such as 0, shows the cancel and send buttons.
        if(audit == 2){
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvSendMessage.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("已拒绝");
        }else if(audit == 1){
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvSendMessage.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("已发送");
        }else{
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvSendMessage.setVisibility(View.VISIBLE);
            binding.tvStatus.setVisibility(View.GONE);
        }

        String time = data.getBookingTime();
        binding.tvTime.setText(TextUtil.isEmpty(time) ? "" : time);

        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer pre-filled with the unmasked number captured above
                // and does not place the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                context.startActivity(intent);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own state is not changed here; the buttons disappear only once the row
                // is bound again with audit 1 or 2.
                if(listener != null)listener.preMsgEdit(data, 2);
            }
        });
        binding.tvSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)listener.preMsgEdit(data, 1);
            }
        });
    }

}
