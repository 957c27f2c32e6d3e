package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

// kind 1: the container is not a FragmentContainerView; any other kind: the <fragment> tag was used
class FragmentContainerException(
    fragment: Fragment,
    val container: ViewGroup,
    kind: Int,
) : FragmentException(
    fragment,
    if (kind == 1) {
        "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
    } else {
        "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    },
)
