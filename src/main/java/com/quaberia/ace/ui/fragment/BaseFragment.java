package com.quaberia.ace.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the app's pager pages.
 */
public class BaseFragment extends Fragment {
}
