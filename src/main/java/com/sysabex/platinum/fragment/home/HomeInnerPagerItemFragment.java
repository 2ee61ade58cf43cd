/*
 * Shows one article: its hero image, a single text view holding a large title followed by the
 * short description, and one diamond icon per offer level. The static slideDirection is shared by
 * every instance and picks which slide-in and centering animations run on resume and when the page
 * becomes visible. Touches on the overlay layout go to both a tap detector and a pinch detector. A
 * tap opens either the elite card or the content detail, and a pinch that closes the fingers posts
 * ActiveFragmentEvent(false). setupViews reads the article and the animateOnVisible flag that
 * newInstance stored.
 */
package com.sysabex.platinum.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.ContentDetailActivity;
import com.sysabex.platinum.event.ActiveFragmentEvent;
import com.sysabex.platinum.event.ActivityEvent;
import com.sysabex.platinum.event.EliteCarouselEvent;
import com.sysabex.platinum.elite.PlatinumEliteActivity;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.model.Article;

public class HomeInnerPagerItemFragment extends BaseFragment {

    /**
     * CENTER means no slide or centering animation is played.
     */
    public static enum SlideDirection{
        RIGHT, LEFT, BOTTOM, TOP,CENTER
    }

    /**
     * Static, so assigning it changes the next animations of every instance, not just one.
     */
    public static SlideDirection slideDirection = SlideDirection.LEFT;

    @Bind(R.id.image_view)
    ImageView imageView;

    @Bind(R.id.text_view_article_title)
    PlatinumTextView textViewArticleTitle;

    @Bind(R.id.linear_layout_diamonds)
    LinearLayout linearLayoutDiamonds;

    @Bind(R.id.relative_layout_root)
    RelativeLayout relativeLayoutRoot;

    @Bind(R.id.linear_layout_content)
    LinearLayout linearLayoutContent;

    @Bind(R.id.linear_layout_temp)
    LinearLayout linearLayoutTemp;

    private Article article;
    /**
     * Starting relative size of the title before fitTextSize shrinks it.
     */
    private float titleScale = 3.5f;
    /**
     * Finger spans recorded at the start and end of a pinch.
     */
    private float scaleStartFactor,scaleEndFactor;
    private boolean animateOnVisible;
    private GestureDetectorCompat gestureDetector;
    private ScaleGestureDetector scaleDetector;


    private void animateCenterFromBottom(){
        linearLayoutContent.startAnimation(
                AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.translatecenter_frombottom)
        );
    }

    private void animateCenterFromTop(){
        linearLayoutContent.startAnimation(
                AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.translatecenter_fromtop)
        );
    }

    private void animateCenterFromLeft(){
        linearLayoutContent.startAnimation(
                AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.translatecenter_fromleft)
        );
    }

    private void animateCenterFromRight(){
        linearLayoutContent.startAnimation(
                AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.translatecenter_fromright)
        );
    }

    /**
     * Posts the intent as an ActivityEvent instead of starting the activity here.
     */
    private void openContentDetail(){
        Intent intent = ContentDetailActivity.createIntent(getLifecycleActivity(),article);
        postEvent(new ActivityEvent(ActivityEvent.PickContactAction.CONTENTDETAILACTIVITY, intent));
    }

    /**
     * Opens the elite screen for the current user's card.
     */
    private void openEliteCard(){
        startActivity(PlatinumEliteActivity.createIntent(getLifecycleActivity(),
                AppUtils.getUserInfo().getCard()));
    }

    private void notifyVisible(){
        postEvent(new EliteCarouselEvent(true));
    }

    /**
     * There is no default branch, so CENTER plays nothing.
     */
    public void playCenterAnimation(){
        switch (slideDirection){
            case CENTER:
                break;
            case BOTTOM:
                animateCenterFromBottom();
                break;
            case TOP:
                animateCenterFromTop();
                break;
            case LEFT:
                animateCenterFromLeft();
                break;
            case RIGHT:
                animateCenterFromRight();
                break;
        }
    }

    public void animateBottom(){
        linearLayoutContent.startAnimation(
                AnimationUtils.loadAnimation(getLifecycleActivity(),
                        R.anim.translatebottom));
    }

    public void animateLeft(){
        linearLayoutContent.startAnimation(
                AnimationUtils.loadAnimation(getLifecycleActivity(),
                        R.anim.translateleft));
    }

    public void animateRight(){
        linearLayoutContent.startAnimation(
                AnimationUtils.loadAnimation(getLifecycleActivity(),
                        R.anim.translaterigh));
    }

    public void animateTop(){
        linearLayoutContent.startAnimation(
                AnimationUtils.loadAnimation(getLifecycleActivity(),
                        R.anim.translatetop));
    }

    public void playSlideAnimation(){
        switch (slideDirection){
            case CENTER:
                break;
            case BOTTOM:
                animateBottom();
                break;
            case TOP:
                animateTop();
                break;
            case LEFT:
                animateLeft();
                break;
            case RIGHT:
                animateRight();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // For any direction except CENTER, the slide animation and then the centering animation
        // are both started on linearLayoutContent.
        playSlideAnimation();

        relativeLayoutRoot.requestFocus();

        switch (slideDirection){
            case CENTER:
                break;
            default:
                playCenterAnimation();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser){
            if( animateOnVisible ){
                notifyVisible();
            }
            try{
                // Only LEFT and RIGHT replay the centering animation when the page becomes
                // visible; BOTTOM and TOP do nothing here.
                switch (slideDirection){
                    case CENTER:
                        break;
                    case BOTTOM:
                        break;
                    case TOP:
                        break;
                    case LEFT:
                        playCenterAnimation();
                        break;
                    case RIGHT:
                        playCenterAnimation();
                        break;
                }
            }catch (Exception e){
                Logger.error(e.getMessage());
            }
        }
    }

    /**
     * Waits 500 ms, then sends a focused accessibility event for the view. new Handler() posts to
     * the looper of the calling thread.
     */
    public void announceAccessibility(final View view){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        },500);
    }

    /**
     * The keys must match the ones setupViews reads.
     */
    public static HomeInnerPagerItemFragment newInstance(Article article,boolean animateOnVisible){
        Bundle args = new Bundle();
        args.putSerializable("key.item", article);
        args.putBoolean("key.item.two", animateOnVisible);

        HomeInnerPagerItemFragment fragment = new HomeInnerPagerItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getHeaderTitle() {
        // This page supplies no header title.
        return null;
    }

    // Shrinks the relative title size until every word fits the measured width of a long sample line
    private float fitTextSize(String text,float maxTextSize){
        float maxTextWidth =0;

        // Splits on single whitespace characters. Consecutive spaces give empty tokens, which
        // measure 0 and never force a shrink.
        String patt1 ="\\s";
        String[] tokens=text.split(patt1);

        // This overwrites the title view's text, so setupViews must set the real text after
        // calling this method. measure(0, 0) uses unspecified specs, so the width is that of the
        // whole sample string on one line.
        textViewArticleTitle.setText("testhjffvjjlfvjfvfvfuvfuvcuyvcuycucuocouycuoycouycouycuoycoucouycoyucouycouycocoyucoucou");
        textViewArticleTitle.measure(0, 0);
        maxTextWidth = textViewArticleTitle.getMeasuredWidth();

        TextPaint textPaint =textViewArticleTitle.getPaint();
        for(int i=0;i<tokens.length;i++){
            String item=tokens[i];
            // Each word's width is scaled by 1.5 times the size. For example, at 3.5 the factor is
            // 5.25, so a 100 px word against a 500 px sample gives 525 and triggers a retry at
            // 3.1. At 3.1 the factor is 4.65, giving 465, which fits. Once the size reaches 0 or
            // below every width is at most 0, so the recursion always ends.
            float itemWidth = textPaint.measureText(item) * (1.5f * maxTextSize);
            if(itemWidth > maxTextWidth){
                float newSize = maxTextSize-0.4f;
                return fitTextSize(text,newSize);
            }
        }
        return maxTextSize;
    }

    @Override
    protected void setupViews(View view) {
        // Reads the values stored by newInstance.
        article = (Article) getArguments().getSerializable("key.item");
        animateOnVisible = getArguments().getBoolean("key.item.two");

        Glide.with(getLifecycleActivity()).load(article.getHeroImage()).into(imageView);

        String title = article.getTitle();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A null title becomes empty. fitTextSize then sees one empty token and returns 3.5
        // unchanged.
        if (title == null) {
            title = "";
        }
        spannableStringBuilder.append(title);
        // Both spans cover only the title. They are set before the newline and description are
        // appended, and SPAN_EXCLUSIVE_EXCLUSIVE does not grow to cover text added at the end.
        spannableStringBuilder.setSpan(new TextAppearanceSpan(getLifecycleActivity(),
                R.style.PlatinumTextView_ContentDetail_LayoutArticleTitle), 0,
                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        float fSpan = fitTextSize(title,titleScale);
        RelativeSizeSpan relativeSpan = new RelativeSizeSpan(fSpan);

        spannableStringBuilder.setSpan(relativeSpan, 0,
                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String shortDesc = article.getShortDescription();
        spannableStringBuilder.append("\n").append( shortDesc != null ? shortDesc : "");
        textViewArticleTitle.setText(spannableStringBuilder);

        announceAccessibility(textViewArticleTitle);

        // A level of 0 or below adds no diamonds. getDimension already returns pixels, and that
        // value is used directly as the padding.
        OfferComponent offerComponent = AppUtils.getOfferComponent(article);
        if(offerComponent != null){
            int level = offerComponent.getLevel();
            int paddingDp = (int) getResources().getDimension(R.dimen.app_padding_tiny);
            for(int i=1;i<=level;i++){
                ImageView imageView = new ImageView(getLifecycleActivity());
                imageView.setImageResource(R.drawable.icon_diamond);
                imageView.setPadding(paddingDp,paddingDp,paddingDp,paddingDp);
                linearLayoutDiamonds.addView(imageView);
            }
        }

        scaleDetector=new ScaleGestureDetector(getLifecycleActivity(),new ScaleGestureDetector.SimpleOnScaleGestureListener(){

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return super.onScale(detector);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Only the span at the start is recorded. onScaleEnd compares it with the final
                // span.
                scaleStartFactor = detector.getCurrentSpan();
                return super.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaleEndFactor = (detector.getCurrentSpan());

                // A pinch that ends with a smaller finger span than it started with posts a deactivate
                // event; spreading the fingers posts nothing.
                if(scaleStartFactor > scaleEndFactor){
                    postEvent(new ActiveFragmentEvent(false));
                }

                super.onScaleEnd(detector);
            }
        });

        // Every event goes to the tap detector. The listener reports the event as consumed only
        // when the scale detector does, and otherwise lets the view handle it too. gestureDetector
        // is assigned further down, before any touch can arrive, because touches are delivered
        // only after setupViews returns.
        linearLayoutTemp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                if (scaleDetector.onTouchEvent(event))
                    return true;
                return false;
            }
        });
        // Makes the same elite or detail choice as onSingleTapUp.
        linearLayoutTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppUtils.isEliteContent(article)){
                    openEliteCard();
                }else{
                    openContentDetail();
                }
            }
        });

        // Only a single tap is acted on. Every other gesture callback returns false or does
        // nothing.
        gestureDetector = new GestureDetectorCompat(getLifecycleActivity(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if(AppUtils.isEliteContent(article)){
                    openEliteCard();
                }else{
                    openContentDetail();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    /**
     * Layout inflated for this page; it must contain all six bound ids.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_inner_pager_item;
    }
}
