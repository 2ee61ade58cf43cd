/*
 * Pairs a fragment, fixed at construction, with an optional tag and title that can be set later.
 */
package app.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class FragmentHolder{
    @NonNull public final Fragment fragment;
    @Nullable public String tag;
    @Nullable public String title;

    public FragmentHolder(@NonNull Fragment fragment){
        this.fragment = fragment;
    }
}
