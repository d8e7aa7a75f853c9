// Stand-in for the support library's fragment pager adapter: the pages a ViewPager shows.
package android.support.v4.app;

public abstract class ap {

    public final ab c;

    public ap(ab fm) {
        c = fm;
    }

    public abstract o a(int position);

    public abstract int b();
}
