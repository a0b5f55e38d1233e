/*
 * Declares an activity on BaseActivity with no behavior of its own.
 */
package com.quaberia.ace.ui.activity.hall;

import com.quaberia.libs.ui.base.BaseActivity;

public class HallActivity extends BaseActivity {

}
