package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The Digital Gate message popup: an image, a title, a message and one button. The button calls
 * the listener when one is set, and closes the popup either way. Fields are set before show().
 */
public class Dialog2 extends Dialog {

    public String title;
    public String message;
    public String buttonText;
    public int imageRes;
    public View.OnClickListener listener;

    public Dialog2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            root.addView(image);
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);
        addButtons(root);
        setContentView(root);
    }

    protected void addButtons(LinearLayout root) {
        root.addView(button(buttonText, listener));
    }

    protected final Button button(String text, final View.OnClickListener onClick) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onClick(view);
            }
            dismiss();
        });
        return button;
    }
}
