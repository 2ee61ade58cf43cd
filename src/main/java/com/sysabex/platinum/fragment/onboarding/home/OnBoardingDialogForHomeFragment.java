/*
 * Shows the home onboarding as a full-screen dialog whose ViewPager moves through pages on
 * EventBus events instead of swipes. newInstance stores the model list in the arguments.
 * onViewCreated binds the views, reads the list back, puts a blurred overlay into the image view
 * and installs the pager adapter. From onStart to onStop the fragment is registered on the default
 * bus: NextPageEvent moves one page forward, CloseDialogEvent2 schedules closeDialog after the
 * item duration, and BlurredBackgroundEvent replaces the window background. closeDialog dismisses
 * the dialog and announces CloseDialogEvent, and onDismiss calls the optional DismissListener
 * before the platform handling runs.
 */
package com.sysabex.platinum.fragment.onboarding.home;

import de.greenrobot.event.EventBus;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.OnBoardingPagerAdapter;
import com.sysabex.platinum.event.BlurredBackgroundEvent;
import com.sysabex.platinum.event.CloseDialogEvent;
import com.sysabex.platinum.event.CloseDialogEvent2;
import com.sysabex.platinum.event.NextPageEvent;
import com.sysabex.platinum.model.OnBoardingModel;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.BoardingPageTransformer;
import com.sysabex.platinum.util.ImageUtils;
import com.sysabex.platinum.view.PlatinumTextView;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingDialogForHomeFragment extends DialogFragment
{
    /**
     * Read from the arguments in onViewCreated and given to the pager adapter as its page models.
     */
    private List<OnBoardingModel> items;

    @Bind(R.id.view_pager_home_boarding)
    ViewPager viewPagerBoarding;

    @Bind(R.id.text_view_pagetitle)
    PlatinumTextView textViewPageTitle;

    @Bind(R.id.imageView)
    ImageView imageView;

    /**
     * Optional; when it is null, onDismiss skips the callback and only the platform handling runs.
     */
    private DismissListener dismissListener;

    /**
     * Delay in milliseconds, from an integer resource, that the dialog waits after each
     * CloseDialogEvent2 before it closes itself.
     */
    private int duration;

    /**
     * Tied to the looper of the thread that builds the fragment; it holds the delayed closes
     * queued by onEvent(CloseDialogEvent2).
     */
    private final Handler handler = new Handler();

    public static OnBoardingDialogForHomeFragment newInstance(List<OnBoardingModel> items)
    {
        Bundle arguments = new Bundle();
        // The cast needs an ArrayList of Parcelable models; any other List implementation throws
        // ClassCastException here.
        arguments.putParcelableArrayList("key.item", (ArrayList<? extends Parcelable>) items);

        OnBoardingDialogForHomeFragment fragment = new OnBoardingDialogForHomeFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    private void postEvent(Object object)
    {
        EventBus.getDefault().post(object);
    }

    @OnClick(R.id.image_view_close)
    public void closeDialog()
    {
        // Dismissing with allowed state loss lets a delayed close still run after the activity has
        // saved its state, where a plain dismiss would throw; CloseDialogEvent is posted only
        // after the dismiss.
        dismissAllowingStateLoss();

        postEvent(new CloseDialogEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.dialog_onboarding_home, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // The listener runs before super.onDismiss, so it sees the fragment before the platform's
        // dismiss handling.
        if (dismissListener != null)
        {
            dismissListener.onDismiss();
        }

        super.onDismiss(dialog);
    }

    public void onEvent(NextPageEvent event)
    {
        // ViewPager clamps the index, so on the last page this call leaves the pager where it is.
        viewPagerBoarding.setCurrentItem(viewPagerBoarding.getCurrentItem() + 1);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Paired with unregister in onStop; events posted while the fragment is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);

        Dialog dialog = getDialog();
        if (dialog != null)
        {
            Window window = dialog.getWindow();

            // Both dimensions are set to MATCH_PARENT so the dialog window fills the screen
            // instead of wrapping its content.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes((android.view.WindowManager.LayoutParams) params);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * A close that is still waiting when the dialog goes away is dropped with it.
     */
    @Override
    public void onDestroy()
    {
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Read before any CloseDialogEvent2 can arrive, because registration happens later, in
        // onStart.
        duration = getResources().getInteger(R.integer.home_boarding_item_duration);

        // Must come before any access to the @Bind fields below.
        ButterKnife.bind(this, view);

        items = getArguments().getParcelableArrayList("key.item");

        Drawable colorDrawable = new ColorDrawable(Color.BLACK);
        // An alpha of 50 out of 255 is about 20% opacity, a light black dim that stays until a
        // BlurredBackgroundEvent replaces it.
        colorDrawable.setAlpha(50);

        Drawable background = getResources().getDrawable(R.drawable.overlay_onboarding);

        // The overlay drawable is turned into a bitmap, then blurred for the full-screen image
        // view.
        Bitmap blurredBitmap = ImageUtils.blur(requireActivity(), AppUtils.drawableToBitmap(background));

        getDialog().getWindow().setBackgroundDrawable(colorDrawable);

        imageView.setImageBitmap(blurredBitmap);

        viewPagerBoarding.setPageTransformer(false, new BoardingPageTransformer());
        // The child fragment manager makes each page a fragment nested in this dialog.
        viewPagerBoarding.setAdapter(new OnBoardingPagerAdapter(getChildFragmentManager(), items));
        viewPagerBoarding.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returning true consumes every touch, so pages change only through NextPageEvent.
                return true;
            }
        }); // yatay scroll engellensin diye
    }

    @SuppressWarnings("unused")
    public void onEvent(CloseDialogEvent2 event)
    {
        // Each event queues its own delayed close; onDestroy drops any that are still pending.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                closeDialog();
            }
        }, duration);
    }

    @SuppressWarnings("unused")
    public void onEvent(BlurredBackgroundEvent event)
    {
        // Passing the Resources lets the bitmap drawable use the display density.
        getDialog().getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), event.getBitmap()));
    }

    public void setOnDismissListener(DismissListener dismissListener)
    {
        this.dismissListener = dismissListener;
    }

    /**
     * Callback that the dialog's owner receives when the dialog is dismissed.
     */
    public interface DismissListener
    {
        void onDismiss();
    }
}
