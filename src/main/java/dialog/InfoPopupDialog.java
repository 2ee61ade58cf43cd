package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A message popup with a positive and a negative button; each calls its listener (when set) and
 * closes the popup.
 */
public class InfoPopupDialog extends Dialog2 {

    public String positiveButtonText;
    public String negativeButtonText;
    public int imageResId;
    public View.OnClickListener positiveClickListener;
    public View.OnClickListener negativeClickListener;

    public InfoPopupDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        imageRes = imageResId;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void addButtons(LinearLayout root) {
        root.addView(button(positiveButtonText, positiveClickListener));
        root.addView(button(negativeButtonText, negativeClickListener));
    }
}
