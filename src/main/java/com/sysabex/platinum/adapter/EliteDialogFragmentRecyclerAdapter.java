/*
 * Lists tariff offers in a RecyclerView, one TariffDto per row. onBindViewHolder fills a
 * Glide-loaded benefit image, a benefit sentence split over three text views and a price split
 * over three. Tapping a row's root layout reports the tariff at the holder's current position to
 * an optional OnTariffClickListener. The list reference is final, so the adapter always reads the
 * list it was constructed with.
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
import com.sysabex.platinumapp.client.dto.model.elite.tariff.TariffDto;

import java.util.List;

public class EliteDialogFragmentRecyclerAdapter extends RecyclerView.Adapter<EliteDialogFragmentRecyclerAdapter.ViewHolder> {

    private Context context;
	protected final List<TariffDto> tariffs;
    private OnTariffClickListener listener;

    public EliteDialogFragmentRecyclerAdapter(Context context, List<TariffDto> tariffDto) {
        this.context = context;
        this.tariffs = tariffDto;
	}

    @Override
    public int getItemCount() {
        return tariffs.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ViewHolder holder_ = holder;
        final TariffDto tariffDto = tariffs.get(position);
        // Trailing spaces keep the three benefit parts apart when they are laid out side by side,
        // and the last part needs none. For example, parts "A", "B" and "C" read as "A B C".
        holder.textViewBenefitPart1.setText(tariffDto.getBenefitText() + " ");
        holder.textViewBenefitPart2.setText(tariffDto.getBenefitText2() + " ");
        holder.textViewBenefitPart3.setText(tariffDto.getBenefitText3());

        // The price parts are set exactly as returned, with no spacing added.
        holder.textViewPricePart1.setText(tariffDto.getPrice());
        holder.textViewPricePart2.setText(tariffDto.getPrice2());
        holder.textViewPricePart3.setText(tariffDto.getPrice3());

        // Glide ties the load to the context and replaces any earlier pending load on this
        // recycled image view.
        com.bumptech.glide.Glide.with(context)
                .load(tariffDto.getImageUrl())
                .into(holder.imageViewBenefit);

		holder.relativeLayoutRoot.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View view) {
                // The listener is read at click time, so setOnTariffClickListener works whether it
                // is called before or after binding.
                if (listener != null) {
                    // getAdapterPosition gives the row's current position when clicked, not the
                    // position at the time it was bound.
                    listener.onTariffClick(tariffs.get(holder_.getAdapterPosition()));
				}
			}
		});
	}

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_elite, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.imageViewBenefit)
        ImageView imageViewBenefit;
        @Bind(R.id.textViewBenefitPart1)
        PlatinumTextView textViewBenefitPart1;
        @Bind(R.id.textViewBenefitPart2)
        PlatinumTextView textViewBenefitPart2;
        @Bind(R.id.textViewBenefitPart3)
        PlatinumTextView textViewBenefitPart3;
        @Bind(R.id.textViewPricePart1)
        PlatinumTextView textViewPricePart1;
        @Bind(R.id.textViewPricePart2)
        PlatinumTextView textViewPricePart2;
        @Bind(R.id.textViewPricePart3)
        PlatinumTextView textViewPricePart3;
        @Bind(R.id.relativeLayoutRoot)
        RelativeLayout relativeLayoutRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnTariffClickListener(OnTariffClickListener listener) {
        this.listener = listener;
    }

    public interface OnTariffClickListener {

        void onTariffClick(TariffDto tariffDto);
    }
}
