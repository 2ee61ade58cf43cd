/*
 * Shows related articles in a RecyclerView, each row holding the article title and an image that
 * Glide loads into a card. The constructor keeps the caller's list as given, and both the item
 * count and each bind read it by position, so the list must not change without notifying the
 * adapter. Rows inflate layout_related_article_item, and ButterKnife fills the ViewHolder's fields
 * from that layout.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.Article;

import java.util.List;

public class RelatedArticlesAdapter extends RecyclerView.Adapter<RelatedArticlesAdapter.ViewHolder> {

    private Context context;
    private List<Article> articles;

    public RelatedArticlesAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public RelatedArticlesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_related_article_item, parent, false);
        return new RelatedArticlesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RelatedArticlesAdapter.ViewHolder holder, int position) {
        final Article article = articles.get(position);
        holder.textRelatedArticle.setText(article.getTitle());
        // The image load is skipped when the context is not valid, so the row shows only its new
        // title and keeps whatever image the recycled view already held.
        if (AppUtils.isContextValid(context)) {
            com.bumptech.glide.Glide.with(context).load(article.getRelatedImage()).into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(holder.imageContent) {
                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> glideAnimation) {
                    super.onResourceReady(resource, glideAnimation);
                    // setResource below does nothing, so the loaded drawable is put on the view
                    // explicitly here.
                    holder.imageContent.setImageDrawable(resource);
                    // Corner-overlap padding is turned off only once an image has arrived, so a
                    // card whose load never completes keeps its default setting.
                    holder.cardArticleImage.setPreventCornerOverlap(false);
                }

                @Override
                protected void setResource(Drawable placeholder) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_related_article_item)
        PlatinumTextView textRelatedArticle;
        @Bind(R.id.image_related_article_item)
        ImageView imageContent;
        @Bind(R.id.card_related_article)
        CardView cardArticleImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
