/*
 * Builds a 7-column grid of emoji images from EmojiUtils. Grid position n shows drawable n and
 * inserts name n, so both lists must share one order. bindEditText must come first: setMaxLength
 * and afterTextChanged depend on the bound views. After that, the panel watches the edit text and
 * keeps the send button in step with it.
 */
package com.quaberia.libs.widget.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quaberia.ace.R;
import com.quaberia.libs.common.EmojiUtils;
import com.quaberia.libs.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * The emoji panel: a grid of the emoji, a tap puts the emoji's code "[name]" into the bound edit
 * text at the cursor as long as the text stays within the maximum length. The bound send button is
 * enabled while the text holds more than blanks (or always, when bound so).
 */
public class ExpressionPanel extends LinearLayout implements AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Index-aligned with EmojiUtils.getDrawable positions. The grid's count and the inserted codes
     * both come from this list.
     */
    private List<String> names;
    private EditText editText;
    private View sendButton;
    private boolean sendAlwaysEnabled;
    /**
     * Integer.MAX_VALUE means no limit until setMaxLength is called.
     */
    private int maxLength = Integer.MAX_VALUE;

    public ExpressionPanel(Context context) {
        super(context);
        initGrid(context);
    }

    public ExpressionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGrid(context);
    }

    private void initGrid(final Context context) {
        names = EmojiUtils.getNames(context);
        GridView grid = new GridView(context);
        // Fixed column count; rows grow with the number of names.
        grid.setNumColumns(7);
        grid.setOnItemClickListener(this);
        grid.setAdapter(new BaseListAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Inflated only when there is no recycled row, so scrolling reuses rows and
                    // only the image changes.
                    convertView = inflate(context, R.layout.layout_live_item_face, null);
                }
                ((ImageView) convertView.findViewById(R.id.item_face)).setImageDrawable(EmojiUtils.getDrawable(context, position));
                return convertView;
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * sendButton must not be null, because afterTextChanged enables or disables it on every edit.
     * Each call adds one more watcher to the edit text.
     */
    public void bindEditText(EditText editText, boolean sendAlwaysEnabled, View sendButton) {
        this.editText = editText;
        this.sendAlwaysEnabled = sendAlwaysEnabled;
        this.sendButton = sendButton;
        editText.addTextChangedListener(this);
        // Sets the button's state for the text already present, before the user types anything.
        afterTextChanged(editText.getText());
    }

    /**
     * Call after bindEditText.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces every filter on the edit text. This also stops typed or pasted text from going
        // past the limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String code = "[" + names.get(position) + "]";
        // The whole code must fit. For example, with 95 characters, a limit of 100 and "[smile]"
        // (7 characters), 102 > 100, so nothing is inserted rather than a cut-off "[smi". Taps
        // before binding are ignored.
        if (editText != null && editText.length() + code.length() <= maxLength) {
            // getSelectionStart is -1 when there is no cursor, so the code then goes to the start.
            // The insert fires afterTextChanged like typing would.
            editText.getText().insert(Math.max(0, editText.getSelectionStart()), code);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes text of blanks only, such as "   ", count as empty.
        sendButton.setEnabled(sendAlwaysEnabled || s.toString().trim().length() > 0);
    }
}
