/*
 * Shows notifications as list rows and handles taps on them. getView takes a row's ViewHolder from
 * its tag or inflates item_notification and binds a new one, then builds a styled message-and-date
 * text whose look depends on the item's push status. A tap posts a PushIdEvent, calls the optional
 * click listener, sets the matching inbox push object to status 1, and opens HomeActivity when the
 * item has a destination. The items list is stored as passed, so changes to it show on the next
 * redraw.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obsalio.ObsalioError;
import com.obsalio.ObsalioInbox;
import com.obsalio.ObsalioPushObject;
import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.HomeActivity;
import com.sysabex.platinum.event.PushIdEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.model.NotificationItem;
import com.sysabex.platinum.view.PlatinumTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import n.a.a.c;

public class NotificationListAdapter extends BaseAdapter
{
	/**
	 * Receives the tapped item; the row click handler calls it after posting the PushIdEvent and
	 * before the inbox status update.
	 */
	public interface NotificationClickListener
	{
		void onNotificationClick (NotificationItem item);
	}

	private Context                     context;
	private List<NotificationItem>      items;
	/**
	 * May be null; the click handler checks it before use.
	 */
	private NotificationClickListener   listener;

	public NotificationListAdapter (Context context, NotificationClickListener listener, List<NotificationItem> items)
	{
		super();

		this.context  = context;
		this.listener = listener;
		this.items    = items;
	}

	@Override
	public int getCount ()
	{
		return items.size ();
	}

	@Override
	public NotificationItem getItem (int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId (int position)
	{
		return position;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent)
	{
		final NotificationItem item = getItem (position);

		ViewHolder viewHolder;

		// A recycled row already carries its ViewHolder in its tag, set when it was inflated
		// below.
		if (convertView != null)
		{
			viewHolder = (ViewHolder) convertView.getTag ();
		}
		else
		{
			int              layout    = R.layout.item_notification;
			LayoutInflater   inflater  = LayoutInflater.from (context);

			convertView                = inflater.inflate (layout , parent, false);

			viewHolder                 = new ViewHolder (convertView);
			convertView.setTag (viewHolder);
		}


		SpannableStringBuilder str = new SpannableStringBuilder( );

		final String message = item.getMessage();
		Date date = new Date( item.getSendDate() );

		// The text is the message, a blank line, then the date; the pattern gives 16 characters
		// for four-digit years, so for message "Hi" the title span covers 0 to 2 and the subtitle
		// span covers 2 to 20.
		str.append( message );
		str.append("\n");
		str.append("\n");
		str.append(new SimpleDateFormat("dd.MM.yyyy HH:mm").format(date));

		// Status 2 gets the ItemTitle styles, a white arrow and the primary background; any other
		// status gets the _Read styles, a blue arrow and the c_b5bcc1 background, so a recycled
		// row never keeps the previous item's look.
		if( item.getPushStasus() == 2 )
		{
			str.setSpan( new TextAppearanceSpan( context, R.style.PlatinumTextView_Notifications_ItemTitle ), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			str.setSpan( new TextAppearanceSpan( context, R.style.PlatinumTextView_Notifications_ItemSubTitle ), message.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

			viewHolder.textViewNotif.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_white, 0);
			viewHolder.linearLayoutRoot.setBackgroundColor( context.getResources().getColor( R.color.primary ) );
		}
		else
		{
			str.setSpan( new TextAppearanceSpan( context, R.style.PlatinumTextView_Notifications_ItemTitle_Read ), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			str.setSpan( new TextAppearanceSpan( context, R.style.PlatinumTextView_Notifications_ItemSubTitle_Read ), message.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

			viewHolder.textViewNotif.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_blue, 0);
			viewHolder.linearLayoutRoot.setBackgroundColor( context.getResources().getColor( R.color.c_b5bcc1 ) );
		}

		viewHolder.textViewNotif.setText( str );

		final String whereToGo = item.getWhereToGo();
		final String targetPValue = item.getTargetPValue();

		// Runs after the status branch so it overrides the arrow: an item with no destination
		// shows no arrow, and its tap opens nothing.
		if( TextUtils.isEmpty( whereToGo ) )
			viewHolder.textViewNotif.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0 );

		final String pushId = item.getPushId();

		// Set anew on every getView so a recycled row never acts on the item it showed before.
		viewHolder.linearLayoutRoot.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				c.b ().b (new PushIdEvent (pushId));

				if( listener != null )
					listener.onNotificationClick (item);

				if( PlatinumApplication.getInstance().getObsalioInbox() != null )
				{
					ObsalioPushObject selectedPushObject = null;

					// There is no break, so if several inbox objects share the push id the last
					// one is updated; if none matches, no status update is sent.
					for( ObsalioPushObject object : PlatinumApplication.getInstance().getObsalioInbox().pushObjects() )
					{
						if( object.getPushId().equals( item.getPushId() ) )
						{
							selectedPushObject = object;
						}
					}

					if( selectedPushObject != null )
					{
						List<ObsalioPushObject> list = new ArrayList<>();
						list.add(selectedPushObject);

						// Failures are only logged; the tap goes on to navigate either way.
						PlatinumApplication.getInstance().getObsalioInbox().updateStatus(list, 1, new ObsalioInbox.ObsalioInboxStatusCallback()
						{
							@Override
							public void onSetStatusInbox(ObsalioError error)
							{
								if (error != null)
									Log.e("OBSALIO_PUSH_OBJECT", error.toString());
							}
						});
					}
				}

				if( !TextUtils.isEmpty(whereToGo) )
				{
					context.startActivity(HomeActivity.createPushIntent(context, whereToGo, targetPValue));
				}
			}
		});

		return convertView;
	}

	static class ViewHolder
	{
		@Bind (R.id.text_view_notif) PlatinumTextView textViewNotif;
		@Bind (R.id.linear_layout_root) LinearLayout linearLayoutRoot;

		public ViewHolder(View view)
		{
			ButterKnife.bind (this, view);
		}
	}
}
