/*
 * Supplies the four pages of the main pager, creating a new fragment for each requested position.
 */
package com.cyberix.myweddinginvitation;

import android.support.v4.app.ab;
import android.support.v4.app.ap;
import android.support.v4.app.o;

public class MainPagerAdapter extends ap {

    final MainActivity mainActivity;

    public MainPagerAdapter(MainActivity mainActivity, ab fm) {
        super(fm);
        this.mainActivity = mainActivity;
    }

    @Override
    public o a(int position) {
        switch (position) {
            case 0:
                return new FirstFragment();
            case 1:
                return new SecondFragment();
            case 2:
                return new ThirdFragment();
            // Any position other than 0 to 2 yields the map page; with a count of 4 that is
            // position 3.
            default:
                return new MapFragment();
        }
    }

    @Override
    public int b() {
        return 4;
    }
}
