/*
 * Drives the hot-anchor list from two parallel lists, room data and user data, matched by index.
 * setData copies server lists into them, and getCount reports the room count, or a single row when
 * there are no rooms. getView returns either one shared empty view or an inflated row bound
 * through AnchorsHolder. showEmpty sets the empty view's text and icon, and getItemData pairs the
 * room and user at one index.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.request.ImageRequest;
import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.HotResult;
import com.quaberia.libs.common.ScreenUtils;
import com.quaberia.libs.common.StringUtils;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门主播适配
 */

public class HotAnchorsAdapter extends BaseAdapter {

    private List<HotResult.Data> dataList = new ArrayList<HotResult.Data>();
    private List<HotResult.User> userList = new ArrayList<HotResult.User>();
    private Context context;
    /**
     * True until getCount first sees room data. It is rewritten on every getCount call, so
     * isEmptyState reflects the last count the list asked for.
     */
    private boolean emptyState = true;
    private Map<String, Object> itemDataMap;
    /**
     * Inflated once in the constructor and returned as the only row whenever there are no rooms.
     */
    private View emptyView;
    private ImageView emptyIconView;
    private TextView emptyHintView;

    public HotAnchorsAdapter(Context activity) {
        this.context = activity;
        itemDataMap = new HashMap<String, Object>();
        emptyView = View.inflate(context, R.layout.error_view_layout, null);
        emptyIconView = (ImageView) emptyView.findViewById(R.id.error_pager_icon);
        emptyHintView = (TextView) emptyView.findViewById(R.id.tv_error_hint);
        int height = ScreenUtils.getScreenHeight(activity);
        // The height is the full screen height so the empty view fills the list.
        emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Returns the room and user at position under keys roomInfo and userInfo, or null unless both
     * lists reach that index.
     */
    public Map<String, Object> getItemData(int position) {
        Map<String, Object> map = null;
        if (dataList.size() > position && userList.size() > position) {
            // Clearing the shared map changes any map returned earlier: after getItemData(0) and
            // then getItemData(2), both references hold the entries of index 2.
            itemDataMap.clear();
            itemDataMap.put("roomInfo", dataList.get(position));
            itemDataMap.put("userInfo", userList.get(position));
            map = itemDataMap;
        }
        return map;
    }

    /**
     * Copies each non-null list into the adapter's own lists, so later changes by the caller do
     * not show. A null list leaves that side as it was, and no redraw is requested only when both
     * are null.
     */
    public void setData(List<HotResult.Data> dataList, List<HotResult.User> userList) {
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        if (userList != null) {
            this.userList.clear();
            this.userList.addAll(userList);
        }
        if (dataList != null || userList != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * 适配器空状态
     */
    public void showEmpty(boolean isNoVideo) {
        // With isNoVideo true, only the hint and icon change and any rows stay; otherwise both
        // lists are emptied as well. Neither branch calls notifyDataSetChanged.
        if (isNoVideo) {
            emptyHintView.setText("暂时没有直播!");
            emptyIconView.setImageResource(R.drawable.img_no_content_bg);
        } else {
            dataList.clear();
            userList.clear();
            emptyHintView.setText(context.getResources().getString(R.string.no_internet_message));
            emptyIconView.setImageResource(R.drawable.img_no_internet_bg);
        }
    }

    public boolean isEmptyState() {
        return emptyState;
    }

    @Override
    public int getCount() {
        // Example: 3 rooms give a count of 3 and emptyState false; 0 rooms give 1, the empty row.
        if (dataList != null && dataList.size() > 0) {
            emptyState = false;
            return dataList.size();
        }
        // 无数据时显示一个空状态视图
        emptyState = true;
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // For the empty row at position 0 both lists are shorter than 1, so this returns null.
        return getItemData(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView = convertView;
        // Checked before recycling, so the same emptyView instance is returned whatever
        // convertView holds.
        if (dataList.size() == 0) {
            return emptyView;
        }
        AnchorsHolder anchorsHolder;
        // A recycled emptyView carries no AnchorsHolder tag, so a fresh row is inflated in its
        // place instead of reusing it.
        if (contentView == null || contentView == emptyView) {
            contentView = View.inflate(context, R.layout.adapter_anchors_list_item, null);
            anchorsHolder = new AnchorsHolder(this, contentView);
            contentView.setTag(anchorsHolder);
        } else {
            anchorsHolder = (AnchorsHolder) contentView.getTag();
        }
        //判断集合中数据上限
        if (userList.size() > position) {
            //获取listView的item数据
            HotResult.User userData = userList.get(position);
            //填充控件
            if (userData != null) {
                anchorsHolder.nicknameView.setText(userData.getNickName());//昵称
                anchorsHolder.headView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.head_online), ScalingUtils.ScaleType.FIT_CENTER);
                ImageLoader.loadImage(anchorsHolder.headView, userData.getProfile(), ImageRequest.ImageType.SMALL);//加载用户头像
                String imgStr = userData.getShowImg();//获取直播封面图
                // Both branches set the same failure image; when there is no cover image, the
                // avatar URL is loaded into the cover instead.
                if (!StringUtils.isEmpty(imgStr)) {
                    anchorsHolder.coverView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.home_page_placeholder_img), ScalingUtils.ScaleType.FIT_CENTER);
                    ImageLoader.loadImage(anchorsHolder.coverView, imgStr, ImageRequest.ImageType.SMALL);//加载封面图
                } else {
                    anchorsHolder.coverView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.home_page_placeholder_img), ScalingUtils.ScaleType.FIT_CENTER);
                    ImageLoader.loadImage(anchorsHolder.coverView, userData.getProfile(), ImageRequest.ImageType.SMALL);

                }
            } else {
                // A null user clears the nickname and loads an empty address into both images,
                // with head_online as their failure image.
                anchorsHolder.nicknameView.setText("");
                anchorsHolder.headView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.head_online));
                ImageLoader.loadImage(anchorsHolder.headView, "", ImageRequest.ImageType.SMALL);//加载用户头像
                anchorsHolder.coverView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.head_online));
                ImageLoader.loadImage(anchorsHolder.coverView, "", ImageRequest.ImageType.SMALL);
            }
        }
        //获取listView的item数据
        if (dataList.size() > position) {
            HotResult.Data adapterItem = dataList.get(position);
            if (adapterItem != null) {
                // getPosition must not be null. Slashes become dashes; an empty value shows "未知".
                String address = adapterItem.getPosition().replace("/", "-");
                if (TextUtils.isEmpty(address)) {
                    address = "未知";
                }
                // person_cnt is formatted with the member count first and the address second; for
                // example, a position of "A/B" appears as "A-B" in the info line.
                anchorsHolder.infoView.setText(String.format(context.getResources().getString(R.string.person_cnt), adapterItem.getMemberCnt(), address));
                anchorsHolder.titleView.setText(adapterItem.getTitle());
            } else {
                // A null room blanks both text views, so a recycled row does not keep old room
                // text.
                anchorsHolder.infoView.setText("");
                anchorsHolder.titleView.setText("");
            }
        }
        return contentView;
    }
}
