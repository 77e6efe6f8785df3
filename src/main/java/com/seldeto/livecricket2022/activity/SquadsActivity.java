/*
 * Shows the squads of a match's two teams in two tabs named after them, built from the team names,
 * ids and player list passed in the launching intent. The ids and the list are kept in static
 * fields because the static factory methods read them from there to fill each fragment's
 * arguments, so onCreate must set them before it calls the factories.
 */
package com.seldeto.livecricket2022.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.seldeto.livecricket2022.R;

import app.adapters.TitledFragmentAdapter;
import app.binding.SquadsBinding;

import squad.AwayPlayersFragment;
import squad.HomePlayersFragment;

import java.util.ArrayList;

public class SquadsActivity extends BaseActivity  {

    /**
     * This field is static, so every instance shares it and opening another squad screen
     * overwrites it; it is null when the intent carries no PlayerList extra.
     */
    public static ArrayList<Object> playerList = new ArrayList<>();
    public static int homeId, awayId;
    public String homeName, awayName;
    public SquadsBinding binding;
    public TitledFragmentAdapter tabAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SquadsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firebaseAnalytics.a("ActSquads_Open", null);

        homeName = getIntent().getStringExtra("HomeName");
        awayName = getIntent().getStringExtra("AwayName");
        // A missing id extra becomes 0.
        homeId = getIntent().getIntExtra("HomeId", 0);
        awayId = getIntent().getIntExtra("AwayId", 0);
        playerList = (ArrayList) getIntent().getSerializableExtra("PlayerList");

         tabAdapter = new TitledFragmentAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(createHomePlayersFragment(), homeName);
        tabAdapter.addFragment(createAwayPlayersFragment(), awayName);


        // keep both fragments alive while scrolling from one to the other
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(tabAdapter);

        // setupTabIcons must run after this, because this call creates the two tabs that it
        // fetches by index.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setupTabIcons();
    }

    private void setupTabIcons() {
        TextView tabOne = (TextView) View.inflate(this, R.layout.col_typeface, null);
        Typeface typefaceMedium = ResourcesCompat.getFont(this, R.font.google_sans_medium);
        tabOne.setText(homeName);
        tabOne.setTypeface(typefaceMedium);
        binding.tabs.getTabAt(0).setCustomView(tabOne);
        TextView tabTwo = (TextView) View.inflate(this, R.layout.col_typeface, null);
        tabTwo.setTypeface(typefaceMedium);
        tabTwo.setText(awayName);
        binding.tabs.getTabAt(1).setCustomView(tabTwo);
    }

    /**
     * Both fragments get the same whole list; only the id key differs, homeId here and awayId in
     * the away factory.
     */
    public static Fragment createHomePlayersFragment() {
        Fragment f = new HomePlayersFragment();
        Bundle b = new Bundle();
        b.putInt("homeId", homeId);
        b.putSerializable("playerList", playerList);
        f.setArguments(b);

        return f;
    }

    public static Fragment createAwayPlayersFragment() {
        Fragment f = new AwayPlayersFragment();
        Bundle b = new Bundle();
        b.putInt("awayId", awayId);
        b.putSerializable("playerList", playerList);
        f.setArguments(b);

        return f;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
