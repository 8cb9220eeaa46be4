/*
 * Robolectric test that runs the real ScanActivity on a fake camera and feeds it a generated QR
 * code. It checks that the decoded text comes back under "BARCODE". It then delivers that result
 * to DataEntry through two scan buttons and checks the ID field, and checks that the third button
 * only shows a toast.
 */
package com.rentefen.vlss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.rentefen.vlss.ui.DataEntry;
import com.rentefen.vlss.ui.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import me.dm7.barcodescanner.core.CameraPreview;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * Text encoded in the QR code and expected back from the scan.
     */
    private static final String CODE = "12345-6789012-3456789";

    /** An NV21 frame of the camera's preview size with a QR code of CODE in its middle. */
    private static byte[] frame(Camera camera) throws Exception {
        // An NV21 frame is a full luminance plane followed by chroma at half size, so it takes
        // width*height*3/2 bytes. Filling every byte with 255 gives a white background.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix qr = new QRCodeWriter().encode(CODE, BarcodeFormat.QR_CODE, 120, 120);
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 255);
        // Centres the code: for a 320 by 240 preview and a 120-pixel code, left is 100 and top is
        // 60.
        int left = (size.width - qr.getWidth()) / 2, top = (size.height - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++)
            for (int x = 0; x < qr.getWidth(); x++)
                if (qr.get(x, y))
                    nv21[(top + y) * size.width + left + x] = 0;
        return nv21;
    }

    /** Runs the real ScanActivity on Robolectric's camera and returns what it hands back. */
    private static Intent scan() throws Exception {
        // Registers camera 0 so the scanner has a camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        View scanner = ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        CameraPreview preview = null;
        // The scanner opens the camera on its own thread, then sets up its preview on the main one.
        for (int i = 0; i < 100 && preview == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            preview = ReflectionHelpers.getField(scanner, "mPreview");
        }
        // The preview is started by hand through its surface callback, and the camera it holds is
        // then used to push one frame through the preview callback.
        preview.surfaceCreated(preview.getHolder());
        preview.showCameraPreview();
        Camera camera = ReflectionHelpers.getField(preview, "mCamera");
        shadowOf(camera).invokePreviewCallback(frame(camera));
        // Idling runs any work posted to the main thread after decoding, before the finish and
        // result are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        return shadowOf(scan).getResultIntent();
    }

    @Test
    public void scannedCodeFillsTheIdField() throws Exception {
        Intent result = scan();
        assertEquals(CODE, result.getStringExtra("BARCODE"));

        DataEntry entry = Robolectric.buildActivity(DataEntry.class).setup().get();
        EditText idNumber = entry.findViewById(R.id.etIdNumber);
        int[] buttons = {R.id.btnScanType1, R.id.btnScanType2};
        // Type 1 is expected to keep the first 14 characters of CODE, and type 2 the characters
        // from index 12 to the end.
        String[] expected = {CODE.substring(0, 14), CODE.substring(12)};
        for (int i = 0; i < 2; i++) {
            entry.findViewById(buttons[i]).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(entry).getNextStartedActivityForResult();
            assertEquals(ScanActivity.class.getName(), asked.intent.getComponent().getClassName());
            // The same scan result is delivered for both requests. The second check shows the
            // field is replaced, not appended to.
            shadowOf(entry).receiveResult(asked.intent, Activity.RESULT_OK, result);
            assertEquals(expected[i], idNumber.getText().toString());
        }

        // The third scan type starts nothing that is checked here, only a toast.
        entry.findViewById(R.id.btnScanType3).performClick();
        assertEquals("Will be in Pro Version", ShadowToast.getTextOfLatestToast());
    }
}
