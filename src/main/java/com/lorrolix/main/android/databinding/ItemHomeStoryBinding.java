/*
 * Binds the item_home_story layout: a ConstraintLayout root with three plain views (redirect,
 * reverse, skip), an image, a StoryProgressView and three text views. Callers get an instance from
 * inflate, which inflates the layout unattached, adds it to a parent only when asked, and then
 * calls bind. bind is the only caller of the private constructor. It resolves all eight children
 * by id and throws on the first one it cannot find, so every public field of a returned binding is
 * non-null.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrolix.main.android.R;
import com.lorrolix.main.customviews.StoryProgressView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>item_home_story.xml</code>
 */
public final class ItemHomeStoryBinding {
    /**
     * Kept as a plain View with no cast, so a view of any class with this id satisfies the
     * binding; the same holds for homeStoriesReverse and homeStoriesSkip.
     */
    public final View homeStoriesRedirect;

    public final View homeStoriesReverse;

    public final View homeStoriesSkip;

    public final ImageView imageViewHomeStories;

    public final StoryProgressView storiesProgressView;

    public final TextView textViewHomeNewestPrivilegesTitle;

    public final TextView textViewNewestPrivilegesDescription;

    public final TextView textViewNewestPrivilegesTitle;

    /**
     * Not exposed as a field. It is reached through getRootView, or through getRoot, which returns
     * the same object typed as View.
     */
    private final ConstraintLayout rootView;

    private ItemHomeStoryBinding(ConstraintLayout rootView,
            View homeStoriesRedirect, View homeStoriesReverse,
            View homeStoriesSkip, ImageView imageViewHomeStories,
            StoryProgressView storiesProgressView,
            TextView textViewHomeNewestPrivilegesTitle,
            TextView textViewNewestPrivilegesDescription,
            TextView textViewNewestPrivilegesTitle) {
        this.rootView = rootView;
        this.homeStoriesRedirect = homeStoriesRedirect;
        this.homeStoriesReverse = homeStoriesReverse;
        this.homeStoriesSkip = homeStoriesSkip;
        this.imageViewHomeStories = imageViewHomeStories;
        this.storiesProgressView = storiesProgressView;
        this.textViewHomeNewestPrivilegesTitle = textViewHomeNewestPrivilegesTitle;
        this.textViewNewestPrivilegesDescription = textViewNewestPrivilegesDescription;
        this.textViewNewestPrivilegesTitle = textViewNewestPrivilegesTitle;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static ItemHomeStoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated against parent with attachToRoot false, so it gets the parent's layout
     * params without being added. It is added here only when attachToParent is true, which
     * requires a non-null parent.
     */
    public static ItemHomeStoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, and each one writes its id before searching, so id always
     * names the latest lookup. For example, if the first seven views exist but
     * text_view_newest_privileges_title does not, the last check breaks out of missingId with id
     * set to that value. The constructor call is then skipped, and the exception message carries
     * that view's resource name.
     */
    public static ItemHomeStoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.home_stories_redirect;
            View homeStoriesRedirect = ViewBindings.findChildViewById(rootView, id);
            if (homeStoriesRedirect == null) {
                break missingId;
            }

            id = R.id.home_stories_reverse;
            View homeStoriesReverse = ViewBindings.findChildViewById(rootView, id);
            if (homeStoriesReverse == null) {
                break missingId;
            }

            id = R.id.home_stories_skip;
            View homeStoriesSkip = ViewBindings.findChildViewById(rootView, id);
            if (homeStoriesSkip == null) {
                break missingId;
            }

            id = R.id.image_view_home_stories;
            // Typed lookups cast their result, so a view with this id but the wrong class fails
            // with a ClassCastException rather than the missing-view exception.
            ImageView imageViewHomeStories = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewHomeStories == null) {
                break missingId;
            }

            id = R.id.stories_progress_view;
            StoryProgressView storiesProgressView = (StoryProgressView) ViewBindings.findChildViewById(rootView, id);
            if (storiesProgressView == null) {
                break missingId;
            }

            id = R.id.text_view_home_newest_privileges_title;
            TextView textViewHomeNewestPrivilegesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeNewestPrivilegesTitle == null) {
                break missingId;
            }

            id = R.id.text_view_newest_privileges_description;
            TextView textViewNewestPrivilegesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewNewestPrivilegesDescription == null) {
                break missingId;
            }

            id = R.id.text_view_newest_privileges_title;
            TextView textViewNewestPrivilegesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewNewestPrivilegesTitle == null) {
                break missingId;
            }

            return new ItemHomeStoryBinding((ConstraintLayout) rootView, homeStoriesRedirect,
                    homeStoriesReverse, homeStoriesSkip, imageViewHomeStories, storiesProgressView,
                    textViewHomeNewestPrivilegesTitle, textViewNewestPrivilegesDescription,
                    textViewNewestPrivilegesTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
