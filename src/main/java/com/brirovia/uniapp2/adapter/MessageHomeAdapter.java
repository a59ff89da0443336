/*
 * Renders the message home list with one row per message category: an icon and a title chosen from
 * messageType, the latest content, a relative time and an unread badge. Tapping a row opens the
 * interactive message screen for type 3, and for every other type opens the message list screen
 * with the type passed along.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.MessageDTO;
import com.brirovia.uniapp2.databinding.RecyclerMessageHomeBinding;
import com.brirovia.uniapp2.ui.message.InteractiveMessageActivity;
import com.brirovia.uniapp2.ui.message.MessageListActivity;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MessageHomeAdapter extends BaseAdapterX<MessageDTO, RecyclerMessageHomeBinding> {

    public MessageHomeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerMessageHomeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_message_home, parent, false);
        return new BaseViewHolderX<>(RecyclerMessageHomeBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerMessageHomeBinding binding, MessageDTO data, int position) {
        // 判断消息是 0-官方小助手 1-系统通知 2-预约通知 3-互动消息 其中任意一种
        int messageType = data.getMessageType();
        // 图标与标题
        int iconId = R.drawable.icon_official_assistant;
        String title = "官方小助手";
        if (messageType == 1) {
            // 系统通知
            iconId = R.drawable.icon_system_notifications;
            title = "系统通知";
        } else if (messageType == 2) {
            // 预约通知
            iconId = R.drawable.icon_appointment_notification;
            title = "预约通知";
        } else if (messageType == 3) {
            // 互动消息
            iconId = R.drawable.icon_interactive_messages;
            title = "互动消息";
        }
        binding.iv.setImageResource(iconId);
        binding.tvTitle.setText(title);
        // 消息内容
        String msg = data.getMessageContent();
        binding.tvLast.setText(TextUtil.isEmpty(msg) ? "" : msg);
        // 时间
        String timeStr = data.getCreateTime();
        // Parsed with the same yyyy-MM-dd HH:mm:ss pattern as InteractiveMessageAdapter and turned
        // into epoch milliseconds for DateUtil.getDifferDate; unparseable text ends in the
        // rethrown unchecked exception.
        if (!TextUtil.isEmpty(timeStr)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date date = sdf.parse(timeStr);
                long timeMillions = date.getTime();
                binding.tvTime.setText(DateUtil.getDifferDate(timeMillions));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
        // 未读数量
        int unReadNum = data.getReadNum();
        // readNum is used as the unread count. Above 0 it fills the badge, so 3 shows "3";
        // otherwise the badge is INVISIBLE and keeps its layout space.
        if (unReadNum > 0) {
            binding.tvUnreadCount.setVisibility(View.VISIBLE);
            binding.tvUnreadCount.setText(String.valueOf(unReadNum));
        } else {
            binding.tvUnreadCount.setVisibility(View.INVISIBLE);
        }
        // 跳转
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // messageType is captured on each bind. Type 3 needs no extra, while the list
                // screen receives the type, so type 2 opens MessageListActivity with messageType
                // 2.
                if (messageType == 3) {
                    intent = new Intent(context, InteractiveMessageActivity.class);
                } else {
                    intent = new Intent(context, MessageListActivity.class);
                    intent.putExtra("messageType", messageType);
                }
                context.startActivity(intent);
            }
        });

    }
}
