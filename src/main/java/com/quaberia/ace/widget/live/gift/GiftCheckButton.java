/*
 * A selectable gift tile. The constructor reads styled attributes for its placeholder image, two
 * texts, their normal and checked colors and its background colors, then inflates its layout and
 * shows the placeholders. bindGift replaces these with a gift's name, price and picture, then
 * reapplies the stored checked state. A tap on an unchecked tile marks it checked and reports it
 * up through the grid view. A tile is unchecked only when other code calls applySelected(false).
 */
package com.quaberia.ace.widget.live.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaberia.ace.R;
import com.quaberia.ace.StyleableAttrs;
import com.quaberia.ace.net.parser.GiftListResult;

public class GiftCheckButton extends FrameLayout {
    private SimpleDraweeView picture;
    private TextView firstText;
    private TextView secondText;
    private RelativeLayout container;
    private ImageView bgImage;
    private ImageView bgImage2;
    private GiftListResult.GiftListEntity gift;
    private Context context;
    private int placeholderRes;
    private int altImageRes;
    private int firstTextRes;
    /**
     * Colors are held as color resource IDs and are resolved to color values in applySelected each
     * time it runs.
     */
    private int firstTextColor;
    private int firstTextSelectedColor;
    private int secondTextRes;
    private int secondTextColor;
    private int secondTextSelectedColor;
    private int bgColor;
    private int selectedBgColor;
    private boolean checked;
    /**
     * Taps on a tile that is already checked are ignored, so tapping a checked tile again does not
     * uncheck it.
     */
    private OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isChecked()) {
                applySelected(true);
                ((GiftGridView)getParent().getParent()).onGiftChecked(GiftCheckButton.this, true);
            }
        }
    };

    public GiftCheckButton(Context context) {
        this(context, null);
    }

    public GiftCheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Unset entries fall back to the defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.GiftCheckButton);
        // The TypedArray is recycled in finally, so it is released even if a lookup throws.
        try {
            placeholderRes = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_image_normal, R.drawable.ic_launcher);
            altImageRes = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_image_checked, R.drawable.ic_launcher);
            firstTextRes = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_first_text, R.string.app_name);
            firstTextColor = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_first_text_color_normal, R.color.color_white);
            firstTextSelectedColor = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_first_text_color_checked, R.color.color_white);
            secondTextRes = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_second_text, R.string.app_name);
            secondTextColor = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_second_text_color_normal, R.color.color_white);
            secondTextSelectedColor = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_second_text_color_checked, R.color.color_white);
            bgColor = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_bg_normal, R.color.transparent);
            selectedBgColor = typedArray.getResourceId(StyleableAttrs.GiftCheckButton_bg_checked, R.color.transparent);
            // The initial checked flag takes effect only when bindGift calls applySelected;
            // initView does not apply it.
            checked = typedArray.getBoolean(StyleableAttrs.GiftCheckButton_checked, false);
        } finally {
            typedArray.recycle();
        }

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.gift_check_button, this);
        container = (RelativeLayout) findViewById(R.id.rb_container);
        picture = (SimpleDraweeView) findViewById(R.id.image);
        firstText = (TextView) findViewById(R.id.tv_first);
        secondText = (TextView) findViewById(R.id.tv_second);
        bgImage = (ImageView) findViewById(R.id.iv_bg);
        bgImage2 = (ImageView) findViewById(R.id.iv_bg2);
        // The click listener is on the inner container, not on this FrameLayout, so taps must land
        // on the container.
        container.setOnClickListener(clickListener);
        this.picture.setImageResource(placeholderRes);
        this.firstText.setText(firstTextRes);
        this.secondText.setText(secondTextRes);
        // The checked-state background image starts hidden; applySelected shows it only while the
        // tile is checked.
        this.bgImage.setVisibility(INVISIBLE);
    }

    public void bindGift(GiftListResult.GiftListEntity gift) {
        this.gift = gift;
        this.firstText.setText(gift.getName());
        // The price gets a 币 suffix, so a send price of 10 is shown as 10币.
        this.secondText.setText(gift.getSendPrice() + "币");
        Uri uri = Uri.parse(gift.getPic());
        this.picture.setImageURI(uri);
        // This uses the stored flag, so a reused tile bound to another gift keeps the checked look
        // it already had.
        applySelected(checked);
    }

    /**
     * Sets the container background, both text colors and the background image from either the
     * checked or the normal resource set, then records the flag that the click listener and
     * isChecked read. It does not notify any listener.
     */
    public void applySelected(boolean checked) {
        if (checked) {
            container.setBackgroundColor(context.getResources().getColor(selectedBgColor));
            firstText.setTextColor(context.getResources().getColor(firstTextSelectedColor));
            secondText.setTextColor(context.getResources().getColor(secondTextSelectedColor));
            bgImage.setVisibility(VISIBLE);
            this.checked = true;
        } else {
            container.setBackgroundColor(context.getResources().getColor(bgColor));
            firstText.setTextColor(context.getResources().getColor(firstTextColor));
            secondText.setTextColor(context.getResources().getColor(secondTextColor));
            bgImage.setVisibility(INVISIBLE);
            this.checked = false;
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public GiftListResult.GiftListEntity getGift() {
        return gift;
    }
}
