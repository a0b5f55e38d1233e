/*
 * Declares an activity whose onCreate only defers to BaseActivity, so it sets no layout or
 * behavior itself.
 */
package com.quaberia.ace.ui.activity.launch;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quaberia.libs.ui.base.BaseActivity;

public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
