/*
 * Copies each selected page index into the Pager's currentItem so the pager's own field follows
 * selections.
 */
package carousel;

public final class PageIndexListener extends Pager.PageCallback {
    public final Pager viewPager;

    public PageIndexListener(Pager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onPageSelected(int position) {
        viewPager.currentItem = position;
    }
}
