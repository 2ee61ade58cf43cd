/*
 * Shows articles as cards in a RecyclerView. onCreateViewHolder inflates a card and binds its
 * views. onBindViewHolder sets the title, loads the pinch image into the background with Glide,
 * and attaches a click handler to the root layout. Clicks go to an optional OnArticleClickListener
 * set through setOnArticleClickListener; if none is set, clicks do nothing. The list passed in is
 * kept as given, not copied.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.Article;

import java.util.List;

public class EliteContentRecyclerAdapter extends RecyclerView.Adapter<EliteContentRecyclerAdapter.EliteContentViewHolder> {

    private Context context;
	/**
	 * Both the item count and the click lookups read this list, so any change to it must be
	 * followed by an adapter notification.
	 */
	protected List<Article> articles;
    private OnArticleClickListener listener;

    public EliteContentRecyclerAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
	}

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(EliteContentViewHolder holder, int position) {
        final EliteContentViewHolder holder_ = holder;
        final Article article = articles.get(position);
        // Concatenating with "" means a null title is shown as the text "null" rather than passed
        // as null.
        holder.textViewTitle.setText("" + article.getTitle());

        com.bumptech.glide.Glide.with(context)
                .load(article.getPinchImage())
                .into(holder.imageViewBackground);

		// Each bind replaces the card's previous click handler, so a recycled card does not report
		// the article it showed before.
		holder.relativeLayoutRoot.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View view) {
                // The listener field is read when the click happens, so a listener set after
                // binding still receives clicks.
                if(listener != null)
                    listener.onArticleClick(articles.get(holder_.getAdapterPosition()));
            }
        });
    }

    @Override
    public EliteContentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_elite_content, viewGroup, false);
        return new EliteContentViewHolder(itemView);
    }

    public static class EliteContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.imageViewBackground)
        ImageView imageViewBackground;
        @Bind(R.id.textViewTitle)
        PlatinumTextView textViewTitle;
        @Bind(R.id.relativeLayoutRoot)
        RelativeLayout relativeLayoutRoot;

        EliteContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnArticleClickListener(OnArticleClickListener listener) {
        this.listener = listener;
    }

    public interface OnArticleClickListener {

        void onArticleClick(Article article);
    }
}
