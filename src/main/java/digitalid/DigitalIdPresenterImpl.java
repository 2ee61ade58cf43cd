package digitalid;

import androidx.room.m_2;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.dto.request.SaveDigitalIdRequestDto;
import com.sysabex.dssgate.client.dto.response.SaveDigitalIdResponseDto;

import oj.BaseFragment2;

import retrofit2.Call;

/**
 * Presenter that registers itself on the fragment and runs the save call, keeping the call so it
 * can be cancelled.
 */
public final class DigitalIdPresenterImpl implements DigitalIdPresenter {

    public final DigitalIdView view;

    public Call<SaveDigitalIdResponseDto> request;

    public DigitalIdPresenterImpl(final DigitalIdFragment fragment) {
        view = fragment;
        fragment.presenter = this;
    }


    @Override
    public void cancelRequest() {
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void submit(final SaveDigitalIdRequestDto requestDto) {
        final BaseFragment2 baseFragment = (BaseFragment2) this.view;
        baseFragment.showProgressDialog();

        // Without a service the request is not sent; the progress dialog is closed and the
        // password cleared as on a failed call.
        if (DGManager.getInstance().dgService == null) {
            String exceptionMessage = m_2.b();
            final DigitalIdFragment fragment = (DigitalIdFragment) this.view;
            fragment.passwordField.setText(null);
            fragment.showError(exceptionMessage);
            baseFragment.hideProgressDialog();
            return;
        }

        // Stored so cancelRequest can stop it while it is still pending.
        request = DGManager.getInstance().dgService.saveDigitalId(requestDto);
        request.enqueue(new android.support.v4.media.a_2() {
            @Override
            public void G(final Object response) {
                final BaseResponseDto responseDto = (SaveDigitalIdResponseDto) response;
                ((BaseFragment2) DigitalIdPresenterImpl.this.view).hideProgressDialog();
                final DigitalIdFragment fragment = (DigitalIdFragment) DigitalIdPresenterImpl.this.view;
                fragment.passwordField.setText(null);
                String message = responseDto.getResultStatus().getResultMessage();
                fragment.dialog = fragment.showMessageDialog(message, new CancelClickListener(fragment));
            }

            @Override
            public void H(String message) {
                ((BaseFragment2) DigitalIdPresenterImpl.this.view).hideProgressDialog();
                final DigitalIdFragment fragment = (DigitalIdFragment) DigitalIdPresenterImpl.this.view;
                fragment.passwordField.setText(null);
                fragment.showError(message);
            }

            @Override
            public void I() {
                ((BaseFragment2) DigitalIdPresenterImpl.this.view).hideProgressDialog();
                ((BaseFragment2) DigitalIdPresenterImpl.this.view).handleRequestFailure();
            }
        });

    }
}
