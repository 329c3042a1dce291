/*
 * Common Fragment superclass that adds nothing; ActionClickListener uses it as its owner type.
 */
package app.favourites;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
