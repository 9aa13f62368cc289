package com.obtezo.fangdongzhiliao.business.main.activity.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the plain full-screen activities (such as the image viewer) that do not use the app's
 * title bar base; subclasses set their own content view.
 */
public class NdAnalyticsActivity extends AppCompatActivity {
}
