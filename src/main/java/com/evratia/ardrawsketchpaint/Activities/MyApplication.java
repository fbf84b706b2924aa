package com.evratia.ardrawsketchpaint.Activities;

import android.app.Application;

public class MyApplication extends Application {

    /** Raised and lowered by the activities around their interstitials and pickers. */
    public static boolean needToShow = false;
}
