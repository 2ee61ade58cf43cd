/*
 * Shows a QR code built from a string passed in through the fragment arguments. newInstance stores
 * that string under "key.item". Once the view exists, onViewCreated sets a localized caption and
 * hands the stored string to generateQrCode, which draws the code into the image view. The close
 * control finishes the hosting activity.
 */
package com.sysabex.platinum.fragment.qr;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;

public class QRFragment extends BaseFragment
{

    @Bind(R.id.image_view_qr)
    AppCompatImageView image_view_qr;
    @Bind(R.id.text_view_qr_info)
    PlatinumTextView   text_view_qr_info;


    /**
     * Encodes data as a 512 by 512 QR bit matrix and copies it pixel by pixel into an RGB_565
     * bitmap. If encoding throws WriterException, the stack trace is printed and the image view is
     * left as it was.
     */
    private void generateQrCode(String data)
    {
        QRCodeWriter writer = new QRCodeWriter();
        try
        {
            BitMatrix bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, 512, 512);
            // The loop bounds come from the matrix itself rather than the requested 512, so every
            // get(x, y) stays inside the matrix.
            int width           = bitMatrix.getWidth();
            int height          = bitMatrix.getHeight();
            Bitmap bmp          = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++)
            {
                for (int y = 0; y < height; y++)
                {
                    // set modules black, the rest white
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? -16777216 : -1);
                }
            }
            image_view_qr.setImageBitmap(bmp);

        }
        catch (WriterException e)
        {
            e.printStackTrace();
        }


    }

    public static QRFragment newInstance(String qrCode)
    {
        Bundle args = new Bundle();
        args.putString("key.item", qrCode);
        QRFragment fragment = new QRFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_havaist_qr;
    }

    @Override
    protected String getToolbarTitle()
    {
        return null;
    }


    @Override
    protected void onViewCreated(View view)
    {
        text_view_qr_info.setText(AppUtils.getLocalizedString("qrcode.popup.title"));
        // Relies on the arguments set by newInstance, where the QR payload was stored under
        // "key.item".
        generateQrCode(getArguments().getString("key.item"));
    }

    @OnClick(R.id.image_close)
    void onCloseClicked()
    {
        // getLifecycleActivity can return null once the fragment is detached, and the check keeps
        // a late tap from calling finish on nothing.
        if (getLifecycleActivity() != null)
            getLifecycleActivity().finish();
    }
}
