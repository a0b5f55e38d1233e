/*
 * Shows a row of member avatars in a RecyclerView, backed by a list shared with the caller. Each
 * holder gets its avatar view when it is created. Binding sets placeholder and failure images,
 * loads the member's profile image at small size and attaches a click listener if one is set.
 * addMember puts the new member at the front, setMembers swaps the whole list, and both redraw.
 */
package com.quaberia.ace.widget.live;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.AudienceResult.MemberListEntity;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberViewHolder> {

    private LayoutInflater inflater;

    private List<MemberListEntity> members;

    MemberClickListener clickListener;

    public MemberAdapter(Context context, List<MemberListEntity> members) {
        this.inflater = LayoutInflater.from(context);
        this.members = members;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_horizontal_rview, parent, false);
        MemberViewHolder holder = new MemberViewHolder(view);
        // MemberViewHolder's constructor leaves avatar unset, so it must be filled here before
        // bindMember uses it.
        holder.avatar = (SimpleDraweeView) view.findViewById(R.id.id_index_gallery_item_image);
        return holder;
    }

    public List<MemberListEntity> getMembers() {
        return members;
    }

    public void addMember(MemberListEntity member) {
        if (members != null) {
            // Inserting at index 0 puts the newest member first. With a null list the member is
            // dropped and nothing is redrawn.
            members.add(0, member);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(MemberClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindMember(final MemberViewHolder holder, final int position) {
        MemberListEntity member = members.get(position);
        // Resources come from the application context, because the adapter keeps no Context of its
        // own.
        Context context = BaseApplication.getInstance().getApplicationContext();
        // The placeholder shows while the image loads, and head_offline replaces it if the load
        // fails.
        holder.avatar.getHierarchy().setPlaceholderImage(R.drawable.head_online);

        holder.avatar.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.head_offline));
        ImageLoader.loadImage(holder.avatar, member.getProfile(), ImageRequest.ImageType.SMALL);
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed when the row is bound, so an insert at the front
                    // shifts it only after the next rebind.
                    clickListener.onMemberClick(holder.itemView, position);
                }
            });
        }
    }

    public void setMembers(List<MemberListEntity> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        bindMember(holder, position);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
}
