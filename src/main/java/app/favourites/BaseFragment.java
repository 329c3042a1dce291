package app.favourites;

/**
 * Common owner type accepted by the click listeners in this package; it adds no behaviour of its
 * own.
 */
public class BaseFragment extends androidx.fragment.app.Fragment {
}
