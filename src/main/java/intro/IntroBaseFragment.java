/*
 * Builds the intro pager. Each of the five pages inflates fragment_intro, bound to its position as
 * the step and to the night-mode flag. A tap on any page's action button, not only the last
 * page's, stores isIntroFinished and adds the login fragment.
 */
package intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.melbevio.pop.R;

import app.binding.SplashBaseBinding;
import app.binding.TabPagerBinding;
import app.photopicker.NetworkAwareFragment;
import app.util.PrefsManager;
import app.util.UiHelper;
import login.LoginFragment;

/**
 * The intro shown once after the language is chosen at first start: five pages (fragment_intro,
 * its step 0 to 4) in the pager of fragment_intro_base. The last page's button marks the intro
 * as finished and opens the login screen.
 */
public class IntroBaseFragment extends NetworkAwareFragment implements View.OnClickListener {

    /**
     * getCount returns this, and the tab layout makes one tab per page from the adapter.
     */
    public static final int PAGE_COUNT = 5;
    public TabPagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_base, container, false);
        // Read once per onCreateView and captured by the adapter, so pages built later still use
        // this value, even after the preference changes.
        final boolean nightMode = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_COUNT;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's root view as its key object, so an identity
                // check matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup pager, int position) {
                // Inflated without attaching because addView below adds the root. Attaching here
                // as well would give the view a parent twice.
                SplashBaseBinding page = DataBindingUtil.inflate(LayoutInflater.from(pager.getContext()), R.layout.fragment_intro, pager, false);
                page.setStep(position);
                page.setEnabled(nightMode);
                page.actionButton.setOnClickListener(IntroBaseFragment.this);
                // Applies step, flag and listener to the views at once, before the page is handed
                // to the pager, rather than on the next frame.
                page.executePendingBindings();
                pager.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup pager, int position, Object object) {
                // object is the root view that instantiateItem returned for this position.
                pager.removeView((View) object);
            }
        });
        // Called after setAdapter, so the tab strip is filled from the five pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // This one handler serves every page's button, so the flag is written whichever page is
        // tapped.
        PrefsManager.getInstance(context).putBoolean("isIntroFinished", true);
        UiHelper.addFragment(context, LoginFragment.newInstance(), "LoginFragment", new Bundle(), R.id.frameLayoutMain, 2, false);
    }
}
