/*
 * Shows the activity_live_score layout and starts HomeCricActivity when livescorebtn is tapped;
 * this screen stays on the stack beneath it.
 */
package com.seldeto.livecricket2022.Main_Ads;

import android.content.Intent;
import android.os.Bundle;

import com.seldeto.livecricket2022.Main_Ads.admob_ads.MainAdsActivity;
import com.seldeto.livecricket2022.R;
import com.seldeto.livecricket2022.activity.HomeCricActivity;

/**
 * Screen between StartActivity and the scores: its one button opens HomeCricActivity.
 */
public class LiveScoreActivity extends MainAdsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which otherwise finds nothing, so the
        // listener call would throw.
        setContentView(R.layout.activity_live_score);

        findViewById(R.id.livescorebtn).setOnClickListener(view ->
                startActivity(new Intent(LiveScoreActivity.this, HomeCricActivity.class)));
    }
}
