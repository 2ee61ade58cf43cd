/*
 * Shows a full-screen dialog that loads an offer and a city list through a presenter, lets the
 * user pick a city and optionally a tariff, and submits an application for the chosen city.
 * onViewCreated binds the views, then asks the presenter for the offer and the cities; the
 * presenter answers through the SolPlatinumView callbacks such as showSolPlatinum, populateCities
 * and showApplyResult, which fill the views. selectedCity, set by the city spinner, is the state
 * onClickApply reads, while cityPrompt and tariffPrompt hold text appended as a hidden last entry
 * of each spinner. Links and tariff choices are not opened here but posted as OpenUrlEvent on the
 * default EventBus.
 */
package com.sysabex.platinum.elite.solplatinumelite;

import de.greenrobot.event.EventBus;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.OpenUrlEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.ApplySolPlatinumResponse;
import com.sysabex.platinum.network.response.CityResponse;
import com.sysabex.platinum.network.response.SolPlatinumResponse;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumSpinner;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.dialog.PlatinumDialog;
import com.sysabex.platinumapp.client.dto.model.elite.common.CityDto;
import com.sysabex.platinumapp.client.dto.model.elite.tariff.TariffDto;
import com.sysabex.platinumapp.client.dto.model.request.ApplySolPlatinumRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.CityRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.SolPlatinumRequestDto;
import com.sysabex.platinumapp.client.dto.model.response.CityResponseDto;
import com.sysabex.platinumapp.client.dto.model.response.SolPlatinumResponseDto;

import java.util.ArrayList;
import java.util.List;

public class SolPlatinumEliteDialogFragment extends DialogFragment implements SolPlatinumView {

    /**
     * Created in onViewCreated unless one was supplied earlier through setPresenter.
     */
    private SolPlatinumPresenter presenter;
    /**
     * Holds the most recent error dialog so that its own button listener can cancel it and drop
     * the reference; a later error overwrites it.
     */
    private PlatinumDialog singleButtonDialog;

    @Bind(R.id.textViewTitle)
    PlatinumTextView textViewTitle;
    @Bind(R.id.textViewDescription)
    PlatinumTextView textViewDescription;
    @Bind(R.id.imageViewMainContent)
    ImageView imageViewMainContent;
    @Bind(R.id.textViewFiber)
    PlatinumTextView textViewFiber;
    @Bind(R.id.spinnerCity)
    Spinner spinnerCity;
    @Bind(R.id.spinnerTariff)
    PlatinumSpinner spinnerTariff;
    @Bind(R.id.textViewSmallDesc)
    PlatinumTextView textViewSmallDesc;
    @Bind(R.id.buttonApply)
    PlatinumButton buttonApply;
    @Bind(R.id.relativeLayoutContent)
    RelativeLayout relativeLayoutContent;
    @Bind(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;
    @Bind(R.id.imageTariffSpinner)
    ImageView imageTariffSpinner;

    /**
     * Replaced by the offer response's select-tariff text; stays empty until showSolPlatinum runs.
     */
    String tariffPrompt = "";
    /**
     * Default city prompt, used until showSolPlatinum replaces it with the server's select-city
     * text; it serves both as the hidden last city entry and as the message shown when applying
     * without a city.
     */
    String cityPrompt = "Başvurunuzu alabilmemiz için, lütfen ilinizi seçin";
    /**
     * Stays null until the user picks a real city entry; the hidden prompt entry never sets it.
     */
    private CityDto selectedCity;

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments back.
     */
    public static SolPlatinumEliteDialogFragment newInstance() {
        Bundle args = new Bundle();
        SolPlatinumEliteDialogFragment fragment = new SolPlatinumEliteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Dismisses this dialog and ends the presenter first, then shows the error in a separate
     * PlatinumDialog built against the host activity; requireActivity throws if the fragment is no
     * longer attached.
     */
    @Override
    public void showErrorAndClose(String message) {
        onClickClose();
        singleButtonDialog = createSingleButtonDialog(getString(R.string.dialog_title_error), message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleButtonDialog.cancel();
                singleButtonDialog = null;
            }
        });
    }

    /**
     * Counterpart of showLoading: reveals the content area and hides the progress bar.
     */
    @Override
    public void showContent() {
        relativeLayoutContent.setVisibility(View.VISIBLE);
        contentLoadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorDialog(String message) {
        singleButtonDialog = createSingleButtonDialog(getString(R.string.dialog_title_error), message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleButtonDialog.cancel();
                singleButtonDialog = null;
            }
        });
    }

    /**
     * Behaves exactly like showErrorDialog; both exist to satisfy separate view callbacks.
     */
    @Override
    public void showErrorMessage(String message) {
        singleButtonDialog = createSingleButtonDialog(getString(R.string.dialog_title_error), message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleButtonDialog.cancel();
                singleButtonDialog = null;
            }
        });
    }

    /**
     * Falls back to the application context when the fragment is detached, so the spinner adapters
     * built in populateCities and populateTariffs still get a non-null context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return PlatinumApplication.getInstance().getApplicationContext();
        } else {
            return super.getContext();
        }
    }

    @OnClick(R.id.buttonApply)
    public void onClickApply() {

        // Only the city name is sent; if no real city has been picked, the current cityPrompt text
        // is shown in an info dialog and nothing is submitted.
        if (selectedCity != null) {
            ApplySolPlatinumRequestDto requestDto = RequestFactory.getRequestDto(new ApplySolPlatinumRequestDto());
            requestDto.setCityName(selectedCity.getName());
            presenter.applySolPlatinum(requestDto);
        } else {
            showInfoDialog(getString(R.string.dialog_title_info), cityPrompt, null);
        }
    }

    @OnClick(R.id.imageViewClose)
    public void onClickClose() {
        // Guarded by isShowing, so repeated calls dismiss once and call presenter.onDestroy only
        // once per shown dialog.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            presenter.onDestroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // API 21 and above get the Material light full-screen theme, older versions the
        // device-default light theme without action bar; setStyle runs before super.onCreate so
        // the style is set before the dialog is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        } else {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.c_cc111D25)));
        return inflater.inflate(R.layout.fragment_dialog_sol_platinum_elite, container, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the presenter calls below, because their callbacks write to
        // these fields.
        ButterKnife.bind(this, view);

        if (presenter == null) {
            presenter = new SolPlatinumPresenterImpl(this, PlatinumApplication.getInstance().getPlatinumService());
        }
        // Both requests are issued back to back; which callback runs first is up to the presenter,
        // and that matters because populateCities appends whatever cityPrompt holds at that
        // moment.
        presenter.fetchSolPlatinum(RequestFactory.getRequestDto(new SolPlatinumRequestDto()));

        presenter.fetchCities(RequestFactory.getRequestDto(new CityRequestDto()));

        // ORs in the underline flag so the existing paint flags are kept.
        textViewFiber.setPaintFlags(textViewFiber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }

    /**
     * Builds and shows a single-button PlatinumDialog and returns it so the caller can keep a
     * handle for cancelling it.
     */
    private PlatinumDialog createSingleButtonDialog(
            CharSequence title,
            CharSequence message, View.OnClickListener primaryButtonListener) {
        PlatinumDialog.DialogBuilder builder = new PlatinumDialog.DialogBuilder();
        builder.setActivity(requireActivity());
        builder.setButtonType(PlatinumDialog.ButtonType.SINGLE_BUTTON);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPrimaryButtonListener(primaryButtonListener);
        PlatinumDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    @Override
    public void showSolPlatinum(SolPlatinumResponse response) {

        // A null response or content leaves every view untouched and showContent is not called.
        if (response != null && response.getContent() != null) {
            SolPlatinumResponseDto content = response.getContent();

            // TextUtils.isEmpty treats null as empty, so a missing title, description or foot note
            // becomes blank text.
            textViewTitle.setText(TextUtils.isEmpty(content.getTitle()) ? "" : content.getTitle());
            textViewDescription.setText(TextUtils.isEmpty(content.getDescription()) ? "" : content.getDescription());
            textViewFiber.setText(content.getRedirectionArea().getTitle());
            // Click handlers on the link text and the main image are attached only when the
            // redirection URL is non-empty; both post the same OpenUrlEvent.
            if (!TextUtils.isEmpty(content.getRedirectionArea().getUrl())) {

                textViewFiber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new OpenUrlEvent(content.getRedirectionArea().getUrl()));
                    }
                });

                imageViewMainContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new OpenUrlEvent(content.getRedirectionArea().getUrl()));
                    }
                });
            }

            // The prompts are stored before populateTariffs runs, so the tariff spinner's hidden
            // entry uses the server text.
            tariffPrompt = content.getSelectTariffText();
            cityPrompt = content.getSelectCityText();

            // With no tariffs, both the spinner and its indicator image are hidden.
            if (!content.getTariffList().isEmpty()) {
                populateTariffs(content.getTariffList());
            } else {
                spinnerTariff.setVisibility(View.GONE);
                imageTariffSpinner.setVisibility(View.GONE);
            }
            textViewSmallDesc.setText(TextUtils.isEmpty(content.getFootNote()) ? "" : content.getFootNote());

            buttonApply.setText(content.getApplyButton().getTitle());
            // Skips the image load once the host activity is gone or finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                com.bumptech.glide.Glide.with(getActivity()).load(content.getImageUrl())
                        .into(imageViewMainContent);
            }
            showContent();
        }

    }

    @Override
    public void showLoading() {
        relativeLayoutContent.setVisibility(View.GONE);
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void populateCities(CityResponse response) {
        // City names are copied in order, so spinner index i corresponds to cityDtos.get(i).
        List<CityDto> cityDtos = ((CityResponseDto) response.getContent()).getCityList();
        List<String> cities = new ArrayList<>();

        for (CityDto item : cityDtos) {
            cities.add(item.getName());
        }
        // An empty city list leaves the spinner without an adapter, so selectedCity can never be
        // set.
        if (!cities.isEmpty()) {
            cities.add(cityPrompt);

            ArrayAdapter<String> citiesArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner_city, cities) {

                // Position 0 is not overwritten with the prompt. The prompt shows through the
                // hidden last item, which is selected initially.
                private boolean promptPending = false;

                @Override
                public int getCount() {
                    // don't display last item. It is used as hint.
                    int count = super.getCount();
                    return count - 1;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {

                    View view = super.getView(position, convertView, parent);

                    if (position == 0 && promptPending) {
                        TextView textView = (TextView) view;
                        textView.setText(cityPrompt);
                        promptPending = false;
                    }

                    return view;
                }
            };


            citiesArrayAdapter.setDropDownViewResource(R.layout.item_spinner_city_dropdown);
            spinnerCity.setAdapter(citiesArrayAdapter);
            // Example: 3 cities give a 4-entry list, getCount returns 3, and setSelection(3)
            // points at the appended prompt.
            spinnerCity.setSelection(citiesArrayAdapter.getCount());
            spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Indices at or past cityDtos.size() belong to the prompt entry and are
                    // ignored, so any earlier city choice is kept.
                    if (i < cityDtos.size()) {
                        selectedCity = cityDtos.get(i);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

    }

    @Override
    public void showApplyResult(ApplySolPlatinumResponse response) {

        // A popup is shown only for result code 0 with a popup payload; any other outcome produces
        // no feedback here.
        if (response.getContent() != null && response.getContent().getResultCode() == 0
                && response.getContent().getPopup() != null) {
            PlatinumDialog.DialogBuilder builder = new PlatinumDialog.DialogBuilder();
            builder.setActivity(requireActivity());
            builder.setButtonType(PlatinumDialog.ButtonType.SINGLE_BUTTON);
            builder.setTitle(response.getContent().getPopup().getPopupTitle());
            builder.setMessage(response.getContent().getPopup().getPopupDescription());
            builder.setPrimaryButtonText(response.getContent().getPopup().getPopupButtonTitle());
            builder.setPrimaryButtonListener((View.OnClickListener) null);
            builder.build().show();
        }

    }

    /**
     * Lets a presenter be injected; onViewCreated then reuses it instead of creating
     * SolPlatinumPresenterImpl.
     */
    @Override
    public void setPresenter(SolPlatinumPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Like createSingleButtonDialog but keeps no reference; the listener, possibly null, is passed
     * straight to the builder.
     */
    protected void showInfoDialog(CharSequence title,
                                  CharSequence message,
                                  final View.OnClickListener primaryButtonListener) {
        PlatinumDialog.DialogBuilder builder = new PlatinumDialog.DialogBuilder();
        builder.setActivity(requireActivity());
        builder.setButtonType(PlatinumDialog.ButtonType.SINGLE_BUTTON);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPrimaryButtonListener(primaryButtonListener);
        builder.build().show();
    }


    /**
     * Mirrors the city spinner setup: titles in list order, the tariff prompt appended and hidden
     * by getCount, and the prompt preselected.
     */
    private void populateTariffs(final List<TariffDto> packageList) {
        List<String> packages = new ArrayList<>();
        for (TariffDto dto : packageList) {
            packages.add(dto.getTitle());
        }
        if (!packages.isEmpty()) {
            packages.add(tariffPrompt);

            ArrayAdapter<String> packageArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner_city, packages) {

                private boolean promptPending = false;

                @Override
                public int getCount() {
                    // don't display last item. It is used as hint.
                    int count = super.getCount();
                    return count - 1;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {

                    View view = super.getView(position, convertView, parent);

                    if (position == 0 && promptPending) {
                        TextView textView = (TextView) view;
                        textView.setText(tariffPrompt);
                        promptPending = false;
                    }

                    return view;
                }
            };


            packageArrayAdapter.setDropDownViewResource(R.layout.item_spinner_city_dropdown);
            spinnerTariff.setAdapter(packageArrayAdapter);
            // Example: 2 tariffs give 3 entries, getCount returns 2, and setSelection(2) selects
            // the prompt, which the listener below ignores.
            spinnerTariff.setSelection(packageArrayAdapter.getCount());
            spinnerTariff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A real tariff choice is not stored; it only posts an OpenUrlEvent carrying
                    // that tariff's URL.
                    if (i < packageList.size()) {
                        EventBus.getDefault().post(new OpenUrlEvent(packageList.get(i).getUrl()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

}
