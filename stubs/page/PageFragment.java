// Stand-in: a screen that the merged click listener app.api.callback.ActionClickListener names in
// its case 3 (back button); no screen of the app builds that listener with case 3, so only the
// type that case casts to is given.
package page;

import androidx.fragment.app.Fragment;

public class PageFragment extends Fragment {
}
