/*
 * Shows article search results in a ListView-style ArrayAdapter. Each row gets the article title,
 * a circular thumbnail, and a blurred, center-cropped hero image as background, and rows are
 * reused through a ViewHolder stored as the view tag. The background request uses a Glide
 * RequestListener that turns the ready drawable into a bitmap, blurs it with ImageUtils.blur and
 * sets the result on the image view itself.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.ImageUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.Article;

import java.util.List;

public class HomeSearchResultAdapter extends ArrayAdapter<Article> {

    private Context context;

    public HomeSearchResultAdapter(Context context, List<Article> articles) {
        // The layout id given to super is the same one getView inflates.
        super(context, R.layout.item_home_search_result, articles);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Article article = getItem(position);
        ViewHolder viewHolder;

        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_search_result, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.textViewTitle.setText(article.getTitle());


        final ImageView imageView = viewHolder.imageViewBg;
        // Clears Glide's in-memory cache before each row's loads, so this row's images are not
        // served from memory.
        com.bumptech.glide.Glide.get(context).clearMemory();
        com.bumptech.glide.Glide.with(context).load(article.getHeroImage()).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path for the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                    com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // imageView is final so the anonymous listener can reach it, and it is the same
                // view the request targets.
                Bitmap bitmap = AppUtils.drawableToBitmap(resource);
                Bitmap blurredBitmap = ImageUtils.blur(context, bitmap);
                imageView.setImageBitmap(blurredBitmap);
                // Returning true tells Glide the listener has already set the image, so the
                // unblurred drawable is not applied over the blurred one.
                return true;
            }
        }).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(viewHolder.imageViewBg);

        // circleCrop crops the thumbnail to a circle before it is shown.
        com.bumptech.glide.Glide.with(context).load(article.getThumbImage()).apply(new com.bumptech.glide.request.RequestOptions().circleCrop()).into(viewHolder.imageViewArticle);

        return convertView;
    }

    static class ViewHolder {
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;
        @Bind(R.id.image_view_article)
        ImageView imageViewArticle;
        @Bind(R.id.image_view_bg)
        ImageView imageViewBg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
