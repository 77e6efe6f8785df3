/*
 * Base class over MainAdsActivity. After the parent's onCreate, it stores the FirebaseAnalytics
 * instance in a public field for subclasses to use.
 */
package com.seldeto.livecricket2022.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seldeto.livecricket2022.Main_Ads.admob_ads.MainAdsActivity;

@SuppressLint("WrongConstant")
public class BaseActivity extends MainAdsActivity {

    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

}
