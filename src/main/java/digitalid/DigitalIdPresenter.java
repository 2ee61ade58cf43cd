package digitalid;

import com.sysabex.dssgate.client.dto.request.SaveDigitalIdRequestDto;

import base.BasePresenter;

/**
 * Presenter that sends a filled digital id request.
 */
public interface DigitalIdPresenter extends BasePresenter {

    void submit(SaveDigitalIdRequestDto requestDto);
}
