/*
 * Hosts the invitation pages: it reads the guest name and address from the starting intent, fills
 * a ViewPager through MainPagerAdapter and ties a page indicator to it. Leaving needs a second
 * back press within three seconds, with ExitFlagResetter clearing the pending flag after that
 * delay.
 */
package com.cyberix.myweddinginvitation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.t;
import android.widget.Toast;

import com.rd.PageIndicatorView;

public class MainActivity extends t implements OnFirstFragmentInteractionListener, OnMapFragmentInteractionListener, OnSecondFragmentInteractionListener, OnThirdFragmentInteractionListener {

    ViewPager viewPager;
    String userName;
    String userAddress;
    /**
     * True between a first back press and the reset three seconds later.
     */
    Boolean exitPending = false;

    @Override
    public void onBackPressed() {
        if (exitPending) {
            this.finish();
        } else {
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            exitPending = true;
            // 3 * 1000 milliseconds: a second press at 2.5 s exits, while one at 3.5 s shows the
            // toast again.
            new Handler().postDelayed(new ExitFlagResetter(this), 3 * 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent intent = getIntent();
        userName = intent.getStringExtra("name");
        userAddress = intent.getStringExtra("address");

        viewPager = findViewById(R.id.pager);
        MainPagerAdapter viewPagerAdapter = new MainPagerAdapter(this, e());
        viewPager.setAdapter(viewPagerAdapter);

        PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setViewPager(viewPager);
    }
}
