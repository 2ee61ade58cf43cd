/*
 * Shows the settings screen as a list of setting sections sorted by their order number, and
 * handles the profile photo and email flows started from that list. A photo can come from the
 * camera, from the gallery through a crop step, or from bitmap extras in a result. Each upload
 * path JPEG-encodes a bitmap into a Base64 data URI and posts an UPDATE_PHOTO request event,
 * keeping a rounded drawable of the same bitmap until UpdatePhotoResponse arrives. Response
 * handlers update the shared PlatinumUser, close the static dialogs and show a result dialog. The
 * camera path needs cameraUri and photoFile set by the capture handler before its result returns.
 */
package com.sysabex.platinum.fragment.settings;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.HomeActivity;
import com.sysabex.platinum.adapter.SettingSectionsAdapter;
import com.sysabex.platinum.event.GalleryRequestEvent;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.MessageEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.PermissionEvent;
import com.sysabex.platinum.event.PhotoCaptureRequestEvent;
import com.sysabex.platinum.event.PhotoClickEvent;
import com.sysabex.platinum.event.PhotoRemoveClickEvent;
import com.sysabex.platinum.event.PhotoUpdatedEvent;
import com.sysabex.platinum.event.EmailClickEvent;
import com.sysabex.platinum.event.ScreenTrackEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.DeletePhotoResponse;
import com.sysabex.platinum.network.response.UpdateEmailResponse;
import com.sysabex.platinum.network.response.UpdatePhotoResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.util.PermissionType;
import com.sysabex.platinum.util.PermissionUtils;
import com.sysabex.platinum.util.EntryPoint;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.dialog.UpdateEmailDialog;
import com.sysabex.platinum.view.dialog.UpdatePhotoDialog;
import com.sysabex.platinum.view.dialog.PlatinumDialog;
import com.sysabex.platinumapp.client.dto.content.ChangeSettingRequestDto;
import com.sysabex.platinumapp.client.dto.content.SettingResponseContentDto;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.SettingContainer;
import com.sysabex.rbmshine.Analytics;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SettingsMainFragment extends BaseFragment {

    @Bind(R.id.setting_section_list)
    ListView sectionList;
    /**
     * Settings payload from the arguments; onViewCreated sorts its container list and hands it to
     * the adapter.
     */
    private SettingResponseContentDto settingsContent;

    /**
     * Rounded preview of the bitmap last sent for upload; held until UpdatePhotoResponse posts it
     * in a PhotoUpdatedEvent, then reset to null.
     */
    private RoundedBitmapDrawable photoDrawable = null;
    /**
     * Static, so one reference is shared by every instance of this fragment; the capture, gallery,
     * crop and delete paths close whichever dialog PhotoClickEvent opened last.
     */
    private static UpdatePhotoDialog photoDialog;
    /**
     * Static like photoDialog; UpdateEmailResponse reads the entered address back from the dialog
     * EmailClickEvent opened last.
     */
    private static UpdateEmailDialog emailDialog;
    /**
     * Uri of the image being processed, set from the camera, the gallery or a MediaStore
     * insertion, and read by uploadPhotoFromUri and startCrop.
     */
    private Uri photoUri;
    /**
     * Output uri handed to the camera on API 24 and up; it is saved in onSaveInstanceState so it
     * is still known if the fragment is recreated before the result arrives.
     */
    private Uri cameraUri = null;
    /**
     * Entry point read from the arguments; it picks the toolbar icon in updateToolbar.
     */
    private EntryPoint source;
    /**
     * File behind cameraUri; getPhotoRotation reads its EXIF orientation after capture.
     */
    File photoFile;

    /**
     * The argument keys must match those read in onViewCreated; arguments are restored when the
     * fragment is recreated, unlike constructor parameters.
     */
    public static SettingsMainFragment newInstance(SettingResponseContentDto settingsContent, EntryPoint source) {

        Bundle args = new Bundle();
        args.putSerializable("key.item", settingsContent);
        args.putSerializable("key.where", source);
        SettingsMainFragment fragment = new SettingsMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_main;
    }

    @Override
    protected String getTitle() {
        return AppUtils.getText("settings.title");
    }


    public void trackScreen(String screenName) {
        AppUtils.sendScreenView(screenName, getLifecycleActivity());
    }

    public void trackScreenName(String screenName) {
        AppUtils.sendScreenName(screenName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output uri saved in onSaveInstanceState; on a fresh start it stays
        // null.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("key.camera_uri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("key.camera_uri", cameraUri);
    }

    /**
     * Dispatches by request code: 1888 is the camera launch from PhotoCaptureRequestEvent, 1889
     * the gallery pick from GalleryRequestEvent, UCrop.REQUEST_CROP the crop started by startCrop,
     * and 1887 a result whose extras may hold a bitmap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((HomeActivity) getLifecycleActivity()).refreshPushState();
        // The push state refresh above runs for every result, cancelled ones included, before the
        // result code is checked.
        if (resultCode == Activity.RESULT_OK) {
            // camera capture result
            if (requestCode == 1888) {

                // The uri given to the camera as output is used first; without one, the uri in the
                // result data is used.
                if (cameraUri != null) {
                    photoUri = cameraUri;
                } else {
                    photoUri = data.getData();
                }
                Bitmap photoBitmap = null;

                // If uri not fetched, IntentExtras contains photo Bitmap
                if (photoUri == null) {
                    photoBitmap = (Bitmap) data.getExtras().get("data");
                }

                // With a uri, the full image is loaded from it and a non-zero EXIF rotation is
                // applied. The rotated copy is inserted into MediaStore so that photoUri points at
                // the upright image. An image tagged ROTATE_90 is turned 90 degrees first, while
                // an untagged one keeps its original uri.
                if (photoBitmap == null) {
                    try {
                        photoBitmap = MediaStore.Images.Media.getBitmap(getLifecycleActivity().getContentResolver(), photoUri);
                        int photoRotation = getPhotoRotation(getContext(), photoUri, photoFile);
                        if (photoRotation != 0) {
                            photoBitmap = rotateBitmap(photoBitmap, photoRotation);

                            if (photoBitmap != null) {
                                photoUri = Uri.parse(MediaStore.Images.Media.insertImage(getLifecycleActivity().getContentResolver(), photoBitmap, null, null));
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // A bitmap taken from the extras has no uri yet, so it is inserted into MediaStore
                // to give uploadPhotoFromUri something to load.
                if (photoUri == null && photoBitmap != null) {
                    photoUri = Uri.parse(MediaStore.Images.Media.insertImage(getLifecycleActivity().getContentResolver(), photoBitmap, null, null));
                }

                // The upload reloads whatever photoUri now points to rather than reusing
                // photoBitmap.
                uploadPhotoFromUri();

            } else if (requestCode == 1887) {
                // the bitmap may come in the result extras
                final Bundle extras = data.getExtras();
                Bitmap photo;
                // A bitmap in the extras is sent directly; without one, whatever photoUri holds is
                // uploaded instead.
                if (extras != null && extras.getParcelable("data") != null) {
                    photo = extras.getParcelable("data");
                    // Unlike the other upload paths, this request goes through
                    // RequestFactory.getRequestDto before the photo is set.
                    ChangeSettingRequestDto request = RequestFactory.getRequestDto(new ChangeSettingRequestDto());

                    request.setPhotoBase64Str(encodeBitmapToBase64(photo));
                    postEvent(new OfferRequestEvent(OfferRequestEvent.RequestType.UPDATE_PHOTO, request));
                    //update photo Drawable so it may notify with the updated image.
                    photoDrawable = RoundedBitmapDrawableFactory.create(getResources(), photo);
                    photoDrawable.a(true);
                } else {
                    uploadPhotoFromUri();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                //Result of the UCrop activity started for a gallery image.
                Bitmap bitmap = null;
                try {
                    // UCrop.getOutput gives the uri of the cropped file chosen in startCrop; if
                    // loading fails, bitmap stays null and nothing is sent.
                    bitmap = MediaStore.Images.Media.getBitmap(getLifecycleActivity().getContentResolver(), UCrop.getOutput(data));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (bitmap != null) {
                    ChangeSettingRequestDto request = new ChangeSettingRequestDto();
                    request.setPhotoBase64Str(encodeBitmapToBase64(bitmap));
                    postEvent(new OfferRequestEvent(OfferRequestEvent.RequestType.UPDATE_PHOTO, request));
                    //update photo Drawable so it may notify with the updated image.
                    photoDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                    photoDrawable.a(true);
                }
            } else if (requestCode == 1889) {
                // gallery pick result

                if (photoDialog != null && photoDialog.isShowing()) {
                    photoDialog.cancel();
                }

                // The picked image is not uploaded directly; startCrop crops it first, and that
                // result returns as UCrop.REQUEST_CROP.
                photoUri = data.getData();
                startCrop();

            }
        } else if (resultCode == 96) {
            // Any result code other than RESULT_OK and this one does nothing beyond the push state
            // refresh.
            showError(getString(R.string.splashNoServerError));
        }
    }

    /**
     * Each click replaces the static dialog reference, so UpdateEmailResponse acts on the newest
     * dialog.
     */
    public void onEvent(EmailClickEvent ev) {
        emailDialog = new UpdateEmailDialog(getLifecycleActivity());
        emailDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SettingSectionsAdapter) sectionList.getAdapter()).notifyDataSetChanged();
        // On each resume the list is redrawn above and the toolbar config is posted again, not
        // only when the view is created.
        updateToolbar();


        PlatinumUser platinumUser = PlatinumApplication.getPlatinumUser();
        // The analytics screen is set only for a non-null user flagged as platinum.
        if (platinumUser != null && platinumUser.isPlatinum()) {
            Analytics.setScreen((AppCompatActivity) getLifecycleActivity(),
                    getTitle());
        }
    }

    private void updateToolbar() {
        ToolbarConfig toolbarConfig;

        // Opening from content detail gives the back icon; any other entry point, null included,
        // gives the navigation icon. The title and animation are the same in both cases.
        if (source == EntryPoint.CONTENTDETAIL) {
            toolbarConfig = new ToolbarConfig(AppUtils.getText("settings.title"),
                    ToolbarConfig.ToolbarIcon.BACK_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN);
        } else {
            toolbarConfig = new ToolbarConfig(AppUtils.getText("settings.title"),
                    ToolbarConfig.ToolbarIcon.NAVIGATION_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN);
        }

        postEvent(toolbarConfig);
    }
    @Override
    public void onStart() {
        super.onStart();
        // setupContent runs first; the same title string then feeds the three tracking calls and
        // the push helper's current screen name.
        setupContent();
        String caption = getTitle();
        trackScreen(caption);
        trackScreenName(caption);
        trackScreenTag(caption);
        PushNotificationHelper.setCurrentScreen(caption);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears any loading indicator still shown for a request that is pending when the screen
        // stops.
        hideLoading();
        Analytics.endScreen(getTitle());
    }


    public void trackScreenTag(String screenName) {
        AppUtils.sendScreenTag(screenName);
    }

    public void onEvent(PhotoClickEvent ev) {

        // Replaces the static reference, so later close calls act on the newest photo dialog.
        photoDialog = new UpdatePhotoDialog(getLifecycleActivity());
        photoDialog.show();
    }

    public void onEvent(final UpdateEmailResponse response) {

        // Loading is cleared first, on success and failure alike.
        postEvent(new LoadingEvent(false));

        if (emailDialog.isShowing()) {
            emailDialog.cancel();
        }

        // Only on success is the address from the dialog copied to the shared user and the list
        // redrawn; the result dialog below is shown either way, with the server's message.
        if (AppUtils.isSuccessful(response)) {
            PlatinumUser platinumUser = PlatinumApplication.getPlatinumUser();
            platinumUser.setEmail(emailDialog.getEmail());
            ((SettingSectionsAdapter) sectionList.getAdapter()).notifyDataSetChanged();
        }


        PlatinumDialog.DialogBuilder builder = new PlatinumDialog.DialogBuilder();
        builder.setContext(getLifecycleActivity());
        builder.setTitle(AppUtils.getText("platinum.settings.email.add.title"));
        builder.setMessage(response.getContent().getResponseMessage());
        builder.setButtonType(PlatinumDialog.ButtonType.SINGLE_BUTTON);
        builder.setButtonText(AppUtils.getText("platinum.settings.email.confirmation.buttonaction"));
        PlatinumDialog mPlatinumDialog = builder.build();
        mPlatinumDialog.show();
    }

    /**
     * Maps the EXIF orientation of file to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180 and
     * ROTATE_270 gives 270. Any other value, a missing tag (read as NORMAL) or any exception, such
     * as a null file, gives 0. The uri is used only to notify content observers before the read.
     */
    public static int getPhotoRotation(Context context, Uri uri, File file) {
        int rotate = 0;
        try {
            context.getContentResolver().notifyChange(uri, null);
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Returns a new filtered bitmap turned by orientation degrees; createBitmap sizes it to the
     * rotated bounds, so a 400 by 300 bitmap turned 90 degrees becomes 300 by 400.
     */
    public static Bitmap rotateBitmap(Bitmap bm, float orientation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),
                matrix, true);
    }

    @Override
    protected void onViewCreated(View rootView) {
        // Both values come from the arguments set in newInstance; source is read before
        // updateToolbar uses it.
        source = (EntryPoint) getArguments().getSerializable("key.where");
        settingsContent = (SettingResponseContentDto) getArguments().getSerializable("key.item");

        postEvent(new ScreenTrackEvent("settings"));
        updateToolbar();

        List<SettingContainer> settingContainers = settingsContent.getContainerList();

        //Sort list using container order number
        Collections.sort(settingContainers, new Comparator<SettingContainer>() {
            @Override
            public int compare(SettingContainer settingContainer, SettingContainer t1) {
                // Sorts ascending by order, so containers with orders 3, 1, 2 are listed as 1, 2,
                // 3; Collections.sort is stable, so equal orders keep their relative position.
                Integer order1 = new Integer(settingContainer.getOrder());
                Integer order2 = new Integer(t1.getOrder());
                return order1.compareTo(order2);
            }
        });

        // onResume and UpdateEmailResponse cast this adapter back to SettingSectionsAdapter.
        sectionList.setAdapter(new SettingSectionsAdapter(getLifecycleActivity(), settingContainers));
    }

    public void onEvent(final PhotoRemoveClickEvent ev) {
        // request removal of the current photo
        postEvent(new OfferRequestEvent(OfferRequestEvent.RequestType.REMOVE_PHOTO));
    }

    /**
     * Stores the returned URL on the shared user, then posts the drawable prepared at upload time
     * and clears it, so a repeated response posts no event.
     */
    public void onEvent(final UpdatePhotoResponse response) {
        postEvent(new LoadingEvent(false));
        final String photoURL = response.getContent().getPhotoURL();
        PlatinumUser platinumUser;
        platinumUser = PlatinumApplication.getPlatinumUser();
        platinumUser.setPhotoUrl(photoURL);
        if (photoDrawable != null) {
            postEvent(new PhotoUpdatedEvent(photoDrawable));
            photoDrawable = null;
        }
    }

    /**
     * Compresses to JPEG at quality 100 and prefixes the Base64 text with a data URI header,
     * giving data:image/jpeg;base64, followed by the encoded bytes.
     */
    private String encodeBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        byte[] b = byteArrayOutputStream.toByteArray();
        return "data:image/jpeg;base64," + Base64.encodeToString(b, Base64.DEFAULT);
    }

    public void onEvent(final DeletePhotoResponse response) {
        postEvent(new LoadingEvent(false));

        // Closes the photo dialog, clears the user's photo URL and posts a PhotoUpdatedEvent that
        // carries no drawable.
        if (photoDialog.isShowing()) {
            photoDialog.cancel();
        }
        PlatinumUser platinumUser = PlatinumApplication.getPlatinumUser();
        platinumUser.setPhotoUrl(null);

        postEvent(new PhotoUpdatedEvent(null));
        // The result dialog shows the server's message with a single button that reuses the email
        // confirmation button text.
        PlatinumDialog.DialogBuilder builder = new PlatinumDialog.DialogBuilder();
        builder.setContext(getLifecycleActivity());
        builder.setTitle(AppUtils.getText("platinum.settings.photo.remove.button"));
        builder.setMessage(response.getContent().getResponseMessage());
        builder.setButtonType(PlatinumDialog.ButtonType.SINGLE_BUTTON);
        builder.setButtonText(AppUtils.getText("platinum.settings.email.confirmation.buttonaction"));
        PlatinumDialog mPlatinumDialog = builder.build();
        mPlatinumDialog.show();
    }

    public void onEvent(PhotoCaptureRequestEvent ev) {

        // Without storage permission, a permission request event is posted instead;
        // PermissionResultEvent calls this handler again once permission is granted.
        if (PermissionUtils.hasPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // On API 24 and up the camera gets a FileProvider content uri as its output target;
            // below that no output is set, and onActivityResult relies on the result data.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The file name is the current time to the second, so captures made in different
                // seconds get distinct files.
                String photoFileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                // Create parent directory if it does not exist
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                    //Get external storage.
                    File storage = new File(Environment.getExternalStorageDirectory(), "TPlatinum");
                    // Create a storage sub-directory
                    if (!storage.exists()) {
                        storage.mkdir();
                    }

                    //Get Image sub-folder
                    File picturesDir = new File(Environment.getExternalStorageDirectory()+ "/TPlatinum" , "Image");
                    //If it does not exist create it.
                    if (!picturesDir.exists()) {
                        // mkdir makes a single level, which is why the parent folder is created
                        // before this one.
                        picturesDir.mkdir();
                    }

                    //Create the path for uri
                    photoFile = new File(Environment.getExternalStorageDirectory(), "TPlatinum/Image/" + File.separator + photoFileName + ".png");
                } else {
                    // When external storage is not mounted, the path is built under the app cache
                    // directory instead.
                    photoFile = new File(getLifecycleActivity().getCacheDir(), "TPlatinum/Image/" + File.separator + photoFileName + ".png");
                }
                //Create the photo uri.
                Uri photoUri = FileProvider.getUriForFile(getLifecycleActivity(),
                        "com.lorrolix.main.provider", photoFile);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // onActivityResult prefers this stored uri over the result data.
                cameraUri = photoUri;
            }

            try {
                // The dialog is dismissed only after the camera starts; if no activity can take
                // the intent, the error is logged and the dialog stays open.
                startActivityForResult(intent, 1888);
                if (photoDialog != null && photoDialog.isShowing()) {
                    photoDialog.dismiss();
                }
            } catch (ActivityNotFoundException e) {
                Logger.logError(e.getMessage());
            }
        } else {
            postEvent(new PermissionEvent.PermissionRequestEvent(PermissionType.WRITE_STORAGE));
        }
    }

    /**
     * Closes the photo dialog and launches UCrop on photoUri with every colour option set to the
     * primary colour except the toolbar widgets. The output goes to a fixed cache file that each
     * crop replaces.
     */
    private void startCrop(){
        try {

            if(photoDialog != null && photoDialog.isShowing()){
                photoDialog.dismiss();
            }

            UCrop.Options options = new UCrop.Options();

            int color = getResources().getColor(R.color.primary);
            options.setLogoColor(color);
            options.setCropFrameColor(color);
            options.setToolbarColor(color);
            options.setRootViewBackgroundColor(color);
            options.setActiveControlsWidgetColor(color);
            options.setCropGridColor(color);
            options.setDimmedLayerColor(color);
            options.setStatusBarColor(color);
            options.setToolbarWidgetColor(getResources().getColor(R.color.c_f2f2f2));

            // A 16:9 crop capped at 256 by 256 pixels comes out at most 256 by 144.
            UCrop.of(photoUri, Uri.fromFile(new File(getLifecycleActivity().getCacheDir(), "cropped_image")))
                    .withOptions(options)
                    .withAspectRatio(16, 9)
                    .withMaxResultSize(256, 256)
                    .start(getContext(), SettingsMainFragment.this);
        } catch (ActivityNotFoundException e) {
            // Reached when no activity can handle the crop launch.
            n.a.a.c.b().b(new MessageEvent("This device doesn't support the crop action!"));
        }
    }

    /**
     * Loads photoUri through the content resolver; a failed load sends nothing. On success, the
     * JPEG data URI goes out in an UPDATE_PHOTO request event and a rounded drawable of the same
     * bitmap is kept for UpdatePhotoResponse.
     */
    private void uploadPhotoFromUri(){

        Bitmap photo = null;
        try {
            photo = MediaStore.Images.Media.getBitmap(getLifecycleActivity().getContentResolver(), photoUri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (photo != null) {
            ChangeSettingRequestDto request = new ChangeSettingRequestDto();
            request.setPhotoBase64Str(encodeBitmapToBase64(photo));
            postEvent(new OfferRequestEvent(OfferRequestEvent.RequestType.UPDATE_PHOTO, request));
            //update photo Drawable so it may notify with the updated image.
            photoDrawable = RoundedBitmapDrawableFactory.create(getResources(), photo);
            photoDrawable.a(true);
        }
    }



    /**
     * Only WRITE_STORAGE results matter: a grant retries the capture with a new
     * PhotoCaptureRequestEvent, and a denial does nothing.
     */
    public void onEvent(PermissionEvent.PermissionResultEvent ev) {

        switch (ev.getPermissionType()) {
            case WRITE_STORAGE:
                if (ev.isGranted()) {
                    onEvent(new PhotoCaptureRequestEvent());
                }
                break;

            default:
                break;
        }
    }


    /**
     * Opens a chooser for any image type; the pick returns with request code 1889 and is passed on
     * to cropping.
     */
    public void onEvent(GalleryRequestEvent ev) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, AppUtils.getText("setting.choose.picture")), 1889);
    }
}
