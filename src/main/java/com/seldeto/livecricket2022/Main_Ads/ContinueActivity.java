package com.seldeto.livecricket2022.Main_Ads;

import android.content.Intent;
import android.os.Bundle;

import com.seldeto.livecricket2022.Main_Ads.admob_ads.MainAdsActivity;
import com.seldeto.livecricket2022.R;

/**
 * Opened by back on StartActivity: its button leads back to StartActivity, and back leads on to
 * SkipActivity.
 */
public class ContinueActivity extends MainAdsActivity {

    /**
     * Back does not call super, so this screen stays on the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ContinueActivity.this, SkipActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue);

        findViewById(R.id.continuebtn).setOnClickListener(view ->
                startActivity(new Intent(ContinueActivity.this, StartActivity.class)));
    }
}
