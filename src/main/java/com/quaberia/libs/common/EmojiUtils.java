/*
 * Maps emoji names from array_expression to drawables named emoji_ followed by the zero-padded
 * index, and replaces matching codes in text with image spans. parseEmoji strips the first and
 * last character of each regex match to get the name, so the regex must match the whole code
 * including its brackets.
 */
package com.quaberia.libs.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.quaberia.ace.R;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji: a code "[name]" stands for the image emoji_NNN, NNN the name's index in
 * array_expression.
 */
public class EmojiUtils {

    /**
     * The names of the emoji, in the order of their images.
     */
    public static List<String> getNames(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.array_expression));
    }

    public static Drawable getDrawable(Context context, int index) {
        // The index is padded to three digits, so index 7 names emoji_007. A missing drawable
        // gives id 0, and getDrawable then throws.
        int id = context.getResources().getIdentifier(String.format("emoji_%03d", index), "drawable",
                context.getPackageName());
        return context.getResources().getDrawable(id);
    }

    /**
     * The text with each match of regex that codes an emoji shown as its image; other text, and
     * codes of no emoji, stay as they are.
     */
    public static CharSequence parseEmoji(Context context, String text, String regex) {
        // Null text is treated as empty and gives an empty result.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        List<String> names = getNames(context);
        // Every emoji is drawn 20 dp square; the size is converted to pixels once per call.
        int size = ToastUtils.dpToPx(context, 20f);
        Matcher matcher = Pattern.compile(regex).matcher(spannable);
        while (matcher.find()) {
            String code = matcher.group();
            // Dropping the first and last character turns "[smile]" into "smile", and that name is
            // looked up in the list.
            int index = names.indexOf(code.substring(1, code.length() - 1));
            if (index >= 0) {
                Drawable drawable = getDrawable(context, index);
                drawable.setBounds(0, 0, size, size);
                // The span covers the whole code, so the brackets are hidden behind the image.
                // Exclusive bounds keep text typed next to it out of the span.
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
