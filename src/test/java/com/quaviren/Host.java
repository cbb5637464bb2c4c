package com.quaviren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host the app runs on (test side, used by the start runner and the tests): a phone's back and front camera,
 * declared as Robolectric's camera shadow lets a host declare them, whose shutter answers with a plain photo
 * ({@link Lens}, to be named in {@code @Config(shadows)}); the host's camera app (ACTION_IMAGE_CAPTURE) and
 * gallery (ACTION_PICK of images); and the system's part of a started-for-result screen ({@link #follow}).
 */
public final class Host {
    private Host() {}

    /** Declares the cameras and registers the host's camera app and gallery with the package manager. */
    public static void install(Application app) {
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, info(Camera.CameraInfo.CAMERA_FACING_BACK));
        ShadowCamera.addCameraInfo(1, info(Camera.CameraInfo.CAMERA_FACING_FRONT));
        for (int id = 0; id < 2; id++) {
            // the one recording profile each camera has (the media profiles a device declares)
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(30,
                    CamcorderProfile.QUALITY_LOW, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                    1_000_000, 30, 640, 480, MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1));
        }
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        register(pm, app, CameraApp.class, MediaStore.ACTION_IMAGE_CAPTURE, null);
        register(pm, app, Gallery.class, Intent.ACTION_PICK, "image/*");
    }

    /**
     * The system's part: starts the screen that {@code caller} started for a result, gives its surface views their
     * surfaces (the display's part), lets {@code user} act there (null: nothing), and when the screen has finished
     * hands its result back to {@code caller}. Returns the screen.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity caller, Step<T> user) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(() -> (started[0] = shadowOf(caller).getNextStartedActivityForResult()) != null);
        Intent intent = started[0].intent;
        ComponentName c = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(caller.getPackageManager());
        Class<T> screen = (Class<T>) Class.forName(c.getClassName());
        T shown = Robolectric.buildActivity(screen, new Intent(intent).setComponent(c)).setup().visible().get();
        showSurfaces(shown.getWindow().getDecorView());
        if (user != null) user.run(shown);
        await(shown::isFinishing);
        shadowOf(caller).receiveResult(intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        return shown;
    }

    /** Idles the main looper until the condition holds (the app's work runs on other threads too). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 500) throw new AssertionError("timed out");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void showSurfaces(View v) {
        if (v instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(v)).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback cb : new ArrayList<>(holder.getCallbacks())) {
                cb.surfaceCreated(holder);
                cb.surfaceChanged(holder, PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) showSurfaces(((ViewGroup) v).getChildAt(i));
        }
    }

    /** What the user does on a followed screen. */
    public interface Step<T> {
        void run(T screen) throws Exception;
    }

    /** A plain photo as the camera's sensor gives it: one colour, JPEG. */
    public static byte[] photo(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 120, 40));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The cameras' shutter: a taken picture is a plain photo of the picture size set in the parameters. */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        @RealObject private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            if (shutter != null) shutter.onShutter();
            Camera.Size size = getParameters().getPictureSize();
            if (jpeg != null) jpeg.onPictureTaken(photo(size.width, size.height), camera);
        }
    }

    /** The host's camera app: writes the photo it takes to the output Uri it is given. */
    public static class CameraApp extends Activity {
        @Override
        protected void onCreate(Bundle saved) {
            super.onCreate(saved);
            Uri out = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            byte[] jpeg = photo(1200, 900);
            if ("file".equals(out.getScheme())) write(new File(out.getPath()), jpeg);
            else shadowOf(getContentResolver()).registerInputStream(out, new ByteArrayInputStream(jpeg));
            setResult(RESULT_OK);
            finish();
        }
    }

    /** The host's gallery: the user picks its one photo. */
    public static class Gallery extends Activity {
        @Override
        protected void onCreate(Bundle saved) {
            super.onCreate(saved);
            File f = new File(getCacheDir(), "gallery-" + System.nanoTime() + ".jpg");
            write(f, photo(800, 600));
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            finish();
        }
    }

    private static Camera.CameraInfo info(int facing) {
        Camera.CameraInfo i = new Camera.CameraInfo();
        i.facing = facing;
        i.orientation = 90;
        return i;
    }

    private static void register(ShadowPackageManager pm, Application app, Class<?> screen, String action, String type) {
        ComponentName c = new ComponentName(app, screen);
        pm.addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(action);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            if (type != null) f.addDataType(type);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalArgumentException(e);
        }
        pm.addIntentFilterForActivity(c, f);
    }

    private static void write(File f, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
