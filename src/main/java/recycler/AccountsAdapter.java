package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.model.Account;

import java.util.List;

import rum.webrequest.ClickTracker;

/**
 * Rows of the accounts signed in on this device: the masked number (or the masked email when
 * there is none) and, for a removable account, a remove icon. The list is shared with the screen,
 * which changes it in place and then calls notifyDataSetChanged.
 */
public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountHolder> {

    public final List<?> items;
    /** Called with the tapped account. */
    public ItemListener itemClickListener;
    /** Called with the account whose remove icon was tapped. */
    public ItemListener removeClickListener;

    public AccountsAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dg_item_account, parent, false);
        return new AccountHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountHolder holder, int position) {
        Account account = (Account) items.get(position);
        String text = account.getMaskedMsisdn() != null && !account.getMaskedMsisdn().isEmpty()
                ? account.getMaskedMsisdn() : account.getMaskedEmail();
        holder.textView.setText(text);
        holder.removeView.setVisibility(account.isRemovable() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            ClickTracker.onClickEnter(view);
            try {
                if (itemClickListener != null) {
                    itemClickListener.onItem(account);
                }
            } finally {
                ClickTracker.onClickExit();
            }
        });
        holder.removeView.setOnClickListener(view -> {
            ClickTracker.onClickEnter(view);
            try {
                if (removeClickListener != null) {
                    removeClickListener.onItem(account);
                }
            } finally {
                ClickTracker.onClickExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class AccountHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final ImageView removeView;

        public AccountHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textViewAccount);
            removeView = itemView.findViewById(R.id.imageViewRemove);
        }
    }
}
