/*
 * Feeds a RecyclerView with chat messages from a list it shares with its caller.
 * onCreateViewHolder inflates one row layout, and onBindViewHolder passes to bindHolder, which
 * builds the row text from the message at that position and attaches a click listener if one is
 * set. addMessage appends and keeps the list at no more than 100 entries; when isNotify is false
 * the caller must trigger the redraw itself.
 */
package com.quaberia.ace.widget.live;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaberia.ace.R;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.cell.MsgLog;
import com.quaberia.libs.common.EmojiUtils;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatViewHolder> {

    private LayoutInflater inflater;

    /**
     * Kept by reference: getMessages hands back this same list, and setMessages swaps it without
     * telling the RecyclerView.
     */
    private List<MsgLog> messages;

    ChatClickListener clickListener;

    private Context context;

    public ChatAdapter(Context context, List<MsgLog> messages) {

        this.inflater = LayoutInflater.from(context);

        this.messages = messages;

        this.context = context;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.adapter_p_chat_item, parent, false);

        return new ChatViewHolder(this, view);
    }

    public List<MsgLog> getMessages() {
        return messages;
    }

    public void addMessage(MsgLog msg, boolean isNotify) {
        // drop the oldest message once 100 are kept
        if (messages != null && messages.size() >= 100) {
            messages.remove(0);
        }
        messages.add(msg);
        if (isNotify) {
            // notifyDataSetChanged rebinds every visible row, so the trimmed list and the new
            // message show together.
            notifyDataSetChanged();
        }
    }

    public void bindHolder(final ChatViewHolder holder, final int position) {
        MsgLog msg = messages.get(position);
        // Chat mode 1 shows the coloured nickname before the text. Any other mode shows the text
        // alone.
        switch (msg.getChatMode()) {
            case 1:
                // The colon is part of nickName, so the span below, which ends at
                // nickName.length(), colours both the name and the colon but not the message.
                String nickName = msg.nickName + ":";
                SpannableStringBuilder builder = new SpannableStringBuilder(nickName);
                // Any square-bracketed run of one or more CJK characters, Latin letters or digits,
                // such as "[smile]", is handed to EmojiUtils for emoji parsing.
                builder.append(EmojiUtils.parseEmoji(context, msg.msgContent,
                        "\\[([\u4e00-\u9fa5a-zA-Z0-9])+\\]"));
                // Messages whose sender number matches the logged-in user's id get color_ff6e4c.
                // All other messages, and every message while logged out, get color_ffd200.
                if (UserManager.isLogin()
                        && UserManager.getUser().getUserId().equals(msg.getSendNumber())) {
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.color_ff6e4c));
                    builder.setSpan(span, 0, nickName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.color_ffd200));
                    builder.setSpan(span, 0, nickName.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.content.setContentText(builder);
                break;
            default:
                holder.content.setContentText(msg.msgContent);
                break;
        }
        // The position is captured when the row is bound, so a click reports the index the row had
        // at its last bind.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onChatClick(holder.itemView, position);
                }
            });
        }
    }

    public void setClickListener(ChatClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does not call notifyDataSetChanged. The caller must do that for the new list to show.
     */
    public void setMessages(List<MsgLog> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {

        // The list must be non-null here, because the RecyclerView asks for the count at every
        // layout.
        return messages.size();
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        bindHolder(holder, position);
    }

}
