/*
 * Full-screen dialog that asks a presenter for content once its view exists. It then renders the
 * reply: a title, a description, an image and a list of tariffs. The presenter calls back through
 * the view methods to switch between progress and content, deliver the response, or report an
 * error. Image and tariff taps are posted as URL events on the default EventBus for whichever
 * subscriber handles them. The order matters: the style is set in onCreate, the window background
 * in onCreateView, and the views are bound before the request is sent in onViewCreated.
 */
package com.sysabex.platinum.elite.platinumelite;

import de.greenrobot.event.EventBus;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.EliteDialogFragmentRecyclerAdapter;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.event.OpenUrlEvent;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.LorroLixResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.elite.tariff.TariffDto;
import com.sysabex.platinumapp.client.dto.model.request.LorroLixRequestDto;
import com.sysabex.platinumapp.client.dto.model.response.LorroLixResponseDto;

public class PlatinumEliteDialogFragment extends DialogFragment implements EliteDialogView {

    @Bind(R.id.textViewTitle)
    PlatinumTextView textViewTitle;
    @Bind(R.id.textViewDescription)
    PlatinumTextView textViewDescription;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.relativeLayoutContent)
    RelativeLayout relativeLayoutContent;
    @Bind(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;
    @Bind(R.id.imageViewMainContent)
    ImageView imageViewMainContent;

    /**
     * May be injected through setPresenter. onViewCreated builds a default only when this is still
     * null.
     */
    private EliteDialogPresenter presenter;
    private EliteDialogFragmentRecyclerAdapter tariffAdapter;

    /**
     * The arguments bundle is empty; no input is passed in.
     */
    public static PlatinumEliteDialogFragment newInstance() {
        PlatinumEliteDialogFragment fragment = new PlatinumEliteDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading flip content and progress together, so these two methods
        // never leave both visible.
        relativeLayoutContent.setVisibility(View.GONE);
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        relativeLayoutContent.setVisibility(View.VISIBLE);
        contentLoadingProgressBar.setVisibility(View.GONE);
    }


    @OnClick(R.id.imageViewClose)
    public void onClickClose() {

        // getDialog can be null when the fragment is not shown as a dialog. The isShowing check
        // avoids dismissing a dialog that is already hidden.
        Dialog dialog = getDialog();
        if (dialog != null) {

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle must be called before super.onCreate so the dialog is created with it. Level 21
        // and above get the Material full-screen light theme; older devices get the device-default
        // light theme without an action bar.
        if (Build.VERSION.SDK_INT >= 21) {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        } else {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses getDialog before inflation, so the fragment must be shown as a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.c_cc111D25)));

        View prefsView = inflater.inflate(R.layout.fragment_dialog_platinum_elite, container, true);
        return prefsView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the request, because the presenter's callbacks write to the
        // bound fields.
        ButterKnife.bind(this, view);
        if (presenter == null) {
            presenter = new EliteDialogPresenterImpl(this, PlatinumApplication.getInstance().getPlatinumService());
        }
        // The empty request DTO is passed through RequestFactory.getRequestDto before it is sent.
        presenter.requestContent(RequestFactory.getRequestDto(new LorroLixRequestDto()));
    }

    @Override
    public void showContent(LorroLixResponse lorroLixResponse) {
        final LorroLixResponseDto content = lorroLixResponse.getContent();
        textViewTitle.setText(!TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "");
        textViewDescription.setText(!TextUtils.isEmpty(content.getDescription()) ? content.getDescription() : "");
        // Glide loads the image asynchronously and fills imageViewMainContent when it arrives.
        Glide.with(getContext()).load(content.getImageUrl()).into(imageViewMainContent);
        // The image is clickable only when a click URL exists. That URL goes through
        // AppUtils.resolveUrl and is posted as OpenUrlEvent2, not the OpenUrlEvent type that
        // PlatinumEliteActivity.onEvent receives.
        if (!TextUtils.isEmpty(content.getImageClickUrl())) {
            imageViewMainContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OpenUrlEvent2(AppUtils.resolveUrl(content.getImageClickUrl())));
                }
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built on every showContent call, replacing any earlier list.
        tariffAdapter = new EliteDialogFragmentRecyclerAdapter(getContext(), content.getTariffList());
        recyclerView.setAdapter(tariffAdapter);
        tariffAdapter.setOnTariffClickListener(new EliteDialogFragmentRecyclerAdapter.OnTariffClickListener() {
            @Override
            public void onTariffClick(TariffDto item) {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    // Tariffs without a URL ignore taps. The others post an OpenUrlEvent, which
                    // goes through phone, action or login routing wherever onEvent handles it.
                    EventBus.getDefault().post(new OpenUrlEvent(item.getUrl()));
                }
            }
        });

    }

    @Override
    public void showError(String errorMessage) {
        // The dialog is dismissed first, then the message is shown as a short toast.
        onClickClose();
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(EliteDialogPresenter presenter) {
        // Calling this before onViewCreated stops the default EliteDialogPresenterImpl from being
        // created.
        this.presenter = presenter;
    }
}
